package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Resumes a delayed continuation with Unit on the dispatcher's own thread, without dispatching
 * again (the runnable already runs there). kind tells the merged uses apart; 4 is this one.
 */
public final class IndexedRunnable implements Runnable {
    private final CoroutineDispatcher dispatcher;
    private final RequestContinuation continuation;
    public final int kind;

    public IndexedRunnable(CoroutineDispatcher dispatcher, RequestContinuation continuation, int kind) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }
}
