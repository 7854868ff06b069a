package unnamed;

/** What a DisposableEffect returns: dispose() runs when the effect leaves the composition. */
public interface DisposableEffectResult {
    void dispose();

    /** The short name that some callers use. */
    default void a() {
        dispose();
    }
}
