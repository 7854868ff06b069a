package unnamed;

/**
 * Resolves a future that a callback-style task hands out; tag names the task in the future's
 * description. cancellationFuture resolves when the future is cancelled.
 */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public PendingFuture cancellationFuture = new PendingFuture();

    public boolean set(Object value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.delegate.setException(error);
    }
}
