package unnamed;

/** Stability marker of the profile list's content (no state of its own). */
public final class LazyLayoutConstants {
    public static final int defaultValue = 0;

    private LazyLayoutConstants() {
    }
}
