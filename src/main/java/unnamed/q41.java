/*
 * Runs coroutine blocks and delays on a Handler's looper thread. Each instance is paired with an
 * immediate twin that shares its handler and name. The twin skips dispatch when the caller is
 * already on that looper. Every post the handler refuses goes through cancelOnRejection.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main dispatcher: runs blocks on a Handler's thread (the main looper for Dispatchers.Main)
 * and delays with postDelayed. The immediate form runs at once when already on that thread.
 */
public final class q41 extends MainCoroutineDispatcher implements Delay {
    public final Handler j;
    private final String name;
    private final boolean invokeImmediately;
    private final q41 immediate;

    public q41(Handler handler, String name) {
        this(handler, name, false);
    }

    private q41(Handler handler, String name, boolean invokeImmediately) {
        this.j = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        // The immediate instance refers to itself, so constructing a plain dispatcher creates
        // exactly one twin and no further instances.
        this.immediate = invokeImmediately ? this : new q41(handler, name, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // A plain dispatcher always posts. The immediate one posts only when called from another
        // thread; on the looper's own thread the block runs inline.
        return !invokeImmediately || Looper.myLooper() != j.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!j.post(block)) {
            cancelOnRejection(context, block);
        }
    }

    /** The looper has quit: the coroutine is cancelled and its block runs on IO to finish. */
    private void cancelOnRejection(CoroutineContext context, Runnable block) {
        JobKt.cancel(context, new java.util.concurrent.CancellationException(
                "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super kotlin.Unit> continuation) {
        // Resuming undispatched on this dispatcher continues the coroutine directly on the
        // handler's thread, with no second post.
        Runnable resume = () -> continuation.resumeUndispatched(this, kotlin.Unit.INSTANCE);
        // The cap keeps the handler's uptime plus the delay from overflowing when the delay is
        // huge.
        if (j.postDelayed(resume, Math.min(timeMillis, Long.MAX_VALUE / 2))) {
            continuation.invokeOnCancellation(cause -> {
                j.removeCallbacks(resume);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            cancelOnRejection(continuation.getContext(), resume);
        }
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        if (j.postDelayed(block, Math.min(timeMillis, Long.MAX_VALUE / 2))) {
            return () -> j.removeCallbacks(block);
        }
        cancelOnRejection(context, block);
        return kotlinx.coroutines.NonDisposableHandle.INSTANCE;
    }

    @Override
    @Deprecated
    public Object delay(long time, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(time, continuation);
    }

    @Override
    public String toString() {
        String base = name != null ? name : j.toString();
        return invokeImmediately ? base + ".immediate" : base;
    }

    @Override
    public boolean equals(Object other) {
        // The name is ignored, so two dispatchers over one handler with the same immediate flag
        // are equal. hashCode likewise uses only the handler's identity hash and the flag.
        return other instanceof q41 && ((q41) other).j == j && ((q41) other).invokeImmediately == invokeImmediately;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(j) ^ (invokeImmediately ? 1231 : 1237);
    }
}
