package unnamed;

/**
 * Posted when a request for an event succeeded (StateLambda kind 13, kind 1 here), to run once its
 * timeout has passed. Not reached: nothing builds StateLambda kind 13.
 */
public final class TimeoutAction implements Runnable {
    public final String eventId;
    public final long timeout;
    public final int kind;

    public TimeoutAction(String eventId, long timeout, int kind) {
        this.eventId = eventId;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("TimeoutAction kind " + kind + " is reached by no file: nothing builds StateLambda kind 13");
    }
}
