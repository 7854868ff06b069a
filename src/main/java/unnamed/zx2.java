package unnamed;

/** Puts the thread's snapshot back after an unobserved read (see SnapshotKernel.restore). */
public final class zx2 {
    private zx2() {
    }

    public static void p(SnapshotBase snapshot, SnapshotBase unobserved, Function1 readObserver) {
        SnapshotKernel.restore(snapshot, unobserved, readObserver);
    }
}
