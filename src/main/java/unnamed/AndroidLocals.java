package unnamed;

/**
 * The composition locals of the Android host: its Context, Configuration and View. The host
 * provides them; reading one outside a host fails.
 */
public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final ProvidableCompositionLocal LOCAL_CONTEXT = CompositionLocals.required("LocalContext");
    public static final ProvidableCompositionLocal LocalConfiguration = CompositionLocals.required("LocalConfiguration");
    public static final ProvidableCompositionLocal LOCAL_VIEW = CompositionLocals.required("LocalView");
    public static final ProvidableCompositionLocal context = LOCAL_CONTEXT;
}
