package unnamed;

/**
 * Read observer of a snapshot, kind picking the owner. Kind 8: the read observer that a
 * SingleSubscriptionSnapshotFlowManager hands out; it gathers the states read in one run of the
 * block (one snapshot) in the manager's spare cache, which swapCaches then publishes.
 */
public final class ReadObserver implements Function1 {
    public final int kind;
    public final Object target;

    public ReadObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object state) {
        SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) target;
        Object snapshot = SnapshotKernel.current();
        // A read in another snapshot than the last one starts the read set of a new run.
        if (manager.currentSnapshot != snapshot || manager.spareCache == null) {
            manager.currentSnapshot = snapshot;
            if (manager.spareCache == null) {
                manager.spareCache = new ObjectHashSet();
            } else {
                manager.spareCache.clearSlots();
            }
        }
        manager.spareCache.add(state);
        return Unit.INSTANCE;
    }

    /** Seekable transitions' observer of their total duration (SeekableStateObserver). */
    public static final ReadObserver seekObserver = new ReadObserver(0, new SnapshotReadObserver());

    /** Runs block, keeping what it reads under scope; onChanged gets scope when one of them changes. */
    public void observeReads(Object scope, Function1 onChanged, Function0 block) {
        ((SnapshotReadObserver) target).observeReads(scope, onChanged, block);
    }
}
