package unnamed;

/** A coroutine block's failure as its result: the cause, and whether a handler already took it. */
public final class FailedState {
    public final Throwable cause;
    public final boolean handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
