package unnamed;

import kotlinx.coroutines.DispatchException;

/** A dispatcher that failed to take a coroutine's resumption (kotlinx's DispatchException). */
public final class DispatchFailure extends RuntimeException {
    public final Throwable originalCause;

    public DispatchFailure(Throwable originalCause) {
        super(originalCause);
        this.originalCause = originalCause;
    }

    /** e, or a DispatchFailure with its cause when e is kotlinx's dispatch failure. */
    public static Throwable of(Throwable e) {
        return e instanceof DispatchException ? new DispatchFailure(e.getCause()) : e;
    }
}
