package unnamed;

/**
 * Makes the root job of a long-lived scope: a supervisor, so one failed child does not cancel
 * the others.
 */
public final class RootJobs {
    private RootJobs() {
    }

    public static JobHandle create() {
        return new gk1(null, true);
    }
}
