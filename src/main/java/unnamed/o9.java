package unnamed;

/** Short names of the Android host's locals. */
public final class o9 {
    private o9() {
    }

    public static final ProvidableCompositionLocal b = AndroidLocals.LOCAL_CONTEXT;
    public static final ProvidableCompositionLocal f = AndroidLocals.LOCAL_VIEW;
}
