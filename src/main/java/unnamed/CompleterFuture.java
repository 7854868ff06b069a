/*
 * Wraps a PendingFuture that does the waiting and resolving, while cancel also signals the
 * completer. Only a cancel that succeeds sets the completer's cancellation future, and only when
 * the completer has one.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The future that a completer resolves; cancelling it also resolves the completer's cancellation future. */
public final class CompleterFuture implements Future {
    public final FutureCompleter completer;
    public final PendingFuture delegate = new PendingFuture();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        // By the Future contract, cancelling an already completed or cancelled future returns
        // false, so the completer is not signalled again.
        if (cancelled && completer.cancellationFuture != null) {
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        // Reports the completer's tag and whether the delegate is done, without waiting on it.
        return "CompleterFuture[tag=" + completer.tag + ", done=" + delegate.isDone() + "]";
    }
}
