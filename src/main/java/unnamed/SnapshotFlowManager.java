package unnamed;

/**
 * Keeps, for the subscriptions of a snapshot flow, the states that the flow's block read, so
 * that a write of one of them can reach the subscription. manage gives the read observer for a
 * subscription's run of the block; swapCaches publishes that run's reads under lock.
 */
public abstract class SnapshotFlowManager {
    public final int kind;
    /** Guards the published reads and the subscription that the write observer looks at. */
    public final Object lock = new Object();

    protected SnapshotFlowManager(int kind) {
        this.kind = kind;
    }

    public abstract Function1 manage(kotlinx.coroutines.channels.ReceiveChannel subscription);

    public abstract void onUnsubscribe(kotlinx.coroutines.channels.ReceiveChannel subscription);

    public abstract void swapCaches();

    public abstract void reset();

    public abstract void clearSubscription(SubscriptionToken token);
}
