package unnamed;

/**
 * The locals that a shared-transition area provides to its content: its derived state holder and
 * its remembered holder. Both are null outside such an area.
 */
public final class TransitionLocals {
    public static final ProvidableCompositionLocal LOCAL_DERIVED = new ProvidableCompositionLocal(() -> null);
    public static final ProvidableCompositionLocal LOCAL_HOLDER = new ProvidableCompositionLocal(() -> null);

    private TransitionLocals() {
    }
}
