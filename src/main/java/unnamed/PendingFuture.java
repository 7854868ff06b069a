/*
 * A one-shot result slot guarded by the object's monitor. set, setException and cancel all go
 * through complete, and only the first call changes state and returns true. Both get methods wait
 * on that monitor until done.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that someone resolves from outside: with a value, a failure, or by cancelling it; only the first counts. */
public final class PendingFuture implements Future {
    /**
     * Marks cancellation apart from a value of null stored by set(null).
     */
    private static final Object CANCELLED = new Object();
    private boolean done;
    private Object value;
    private Throwable failure;

    public synchronized boolean set(Object result) {
        return complete(result, null);
    }

    public synchronized boolean setException(Throwable error) {
        return complete(null, error);
    }

    private boolean complete(Object result, Throwable error) {
        if (done) {
            return false;
        }
        done = true;
        value = result;
        failure = error;
        notifyAll();
        return true;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        return complete(CANCELLED, null);
    }

    @Override
    public synchronized boolean isCancelled() {
        return done && value == CANCELLED;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup waits only for the time left. A timeout of
        // zero or less throws unless already done.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // A failure is wrapped in ExecutionException; set(null) yields null.
        if (value == CANCELLED) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
