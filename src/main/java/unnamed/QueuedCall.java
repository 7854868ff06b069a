package unnamed;

/** An asynchronous call in CallDispatcher's queues, waiting or running; cancelAll cancels its call. */
public final class QueuedCall {
    public final RealCall2 call;

    public QueuedCall(RealCall2 call) {
        this.call = call;
    }
}
