package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What StateLambda kind 13 (which nothing builds yet) reports a finished request to: on success it
 * posts the event's timeout (ms) on handler.
 */
public final class RequestTimeouts {
    public final HandlerQueue handler;
    public final AtomicLong timeout;

    public RequestTimeouts(HandlerQueue handler, AtomicLong timeout) {
        this.handler = handler;
        this.timeout = timeout;
    }

    public void finishRequest() {
        throw new IllegalStateException("RequestTimeouts.finishRequest is reached by no file: nothing builds StateLambda kind 13");
    }
}
