package unnamed;

/** Flags read before the framework call; none is set. */
public final class ReportHooks {
    public static int flags;

    private ReportHooks() {
    }
}
