package unnamed;

/**
 * Snapshot observer callback, kind picking the owner. Kind 28: the global write observer of a
 * SingleSubscriptionSnapshotFlowManager; a write of a state that the last published run read
 * is offered to the managed subscription's channel.
 */
public final class ObserverCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ObserverCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object state) {
        SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) target;
        synchronized (manager.lock) {
            ObjectHashSet cache = manager.cache;
            Object subscription = manager.subscription;
            if (cache != null && cache.contains(state) && subscription instanceof kotlinx.coroutines.channels.SendChannel) {
                ((kotlinx.coroutines.channels.SendChannel) subscription).offer(state);
            }
        }
        return Unit.INSTANCE;
    }
}
