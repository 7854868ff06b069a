package unnamed;

/** Receive failure of a closed channel; a is the cause it was closed with, or null. */
public final class x30 extends FailedOutcome {
    public final Throwable a;

    public x30(Throwable cause) {
        this.a = cause;
    }
}
