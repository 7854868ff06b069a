package unnamed;

/** Short names of the common composition locals. */
public final class qa0 {
    private qa0() {
    }

    public static final ProvidableCompositionLocal h = CompositionLocals.LOCAL_DENSITY;
    public static final ProvidableCompositionLocal n = CompositionLocals.layoutDirection;
}
