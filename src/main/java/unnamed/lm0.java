package unnamed;

/** Holds the action (i) that CleanupTask kind 6 runs when the effect leaves the composition. */
public final class lm0 {
    public final Function0 i;

    public lm0(Function0 i) {
        this.i = i;
    }
}
