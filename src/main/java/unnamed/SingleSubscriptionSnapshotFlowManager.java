/*
 * Snapshot flow manager that allows one subscription at a time and keeps two object sets it swaps
 * between. The constructor adds a global write observer under the snapshot lock and keeps a handle
 * that reset disposes. manage records the subscription and returns a shared read observer, while
 * clearSubscription and onUnsubscribe drop the current snapshot and the spare set.
 */
package unnamed;

public final class SingleSubscriptionSnapshotFlowManager extends SnapshotFlowManager {
    public ObjectHashSet cache;
    public Object currentSnapshot;
    public final TaskHandle disposable;
    public Object pendingSnapshot;
    public final ReadObserver readObserver;
    public ObjectHashSet spareCache;
    public kotlinx.coroutines.channels.ReceiveChannel subscription;

    public SingleSubscriptionSnapshotFlowManager() {
        super(3);
        this.readObserver = new ReadObserver(8, this);
        ObserverCallback observerCallback = new ObserverCallback(28, this);
        SnapshotKernel.advance(SnapshotKernel.emptyAction);
        synchronized (SnapshotKernel.lock) {
            SnapshotKernel.globalWriteObservers = ListUtils.plus(SnapshotKernel.globalWriteObservers, observerCallback);
        }
        // reset disposes this handle, which wraps the observer registered above.
        this.disposable = new TaskHandle(5, observerCallback);
    }

    @Override
    public final void onUnsubscribe(kotlinx.coroutines.channels.ReceiveChannel flowSubscription) {
        this.currentSnapshot = null;
        this.spareCache = null;
    }

    @Override // unnamed.SnapshotFlowManager
    public final void swapCaches() {
        synchronized (this.lock) {
            // The current snapshot becomes pending. With cache A and spare B the result is cache B
            // and spare A; a null cache is replaced by a new empty set, which becomes the spare; a
            // null spare just drops the cache.
            this.pendingSnapshot = this.currentSnapshot;
            ObjectHashSet spareCache = this.spareCache;
            if (spareCache == null) {
                this.cache = null;
            } else {
                if (this.cache == null) {
                    ObjectHashSet emptySet = ObjectSets.EMPTY;
                    this.cache = new ObjectHashSet();
                }
                ObjectHashSet previousCache = this.cache;
                this.cache = spareCache;
                this.spareCache = previousCache;
            }
        }
    }

    @Override // unnamed.SnapshotFlowManager
    public final void reset() {
        this.disposable.dispose();
        this.currentSnapshot = null;
        this.spareCache = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.pendingSnapshot = null;
            this.cache = null;
        }
    }

    @Override
    public final Function1 manage(kotlinx.coroutines.channels.ReceiveChannel flowSubscription) {
        kotlinx.coroutines.channels.ReceiveChannel current = this.subscription;
        // A second, different subscription is reported through RuntimeChecks.fail; passing the
        // same one again is allowed.
        if (current != null && !current.equals(flowSubscription)) {
            RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = flowSubscription;
        return this.readObserver;
    }

    @Override // unnamed.SnapshotFlowManager
    public final void clearSubscription(SubscriptionToken token) {
        this.subscription = null;
        this.currentSnapshot = null;
        this.spareCache = null;
        // With spare and snapshot already null, this swap leaves both the cache and the pending
        // snapshot null.
        swapCaches();
    }
}
