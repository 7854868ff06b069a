package unnamed;

import java.util.ArrayDeque;

/**
 * The client's calls in flight, guarded by this object's lock: syncQueue holds running
 * synchronous calls; queue and activeQueue are for waiting and running asynchronous calls.
 */
public final class CallDispatcher {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public final ArrayDeque<Object> activeQueue = new ArrayDeque<>();
    public final ArrayDeque<RealCall2> syncQueue = new ArrayDeque<>();

    synchronized void executed(RealCall2 call) {
        syncQueue.add(call);
    }

    synchronized void finished(RealCall2 call) {
        syncQueue.remove(call);
    }

    /** Cancels every call running now; each fails with "Canceled" on its thread. */
    public void cancelAll() {
        RealCall2[] running;
        synchronized (this) {
            running = syncQueue.toArray(new RealCall2[0]);
        }
        for (RealCall2 call : running) {
            call.cancel();
        }
    }
}
