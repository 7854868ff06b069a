/*
 * Holds the optional Throwable that ended something as a CloseState value; two instances are equal
 * when their causes are equal or both null, and hashCode matches that by giving 0 for a null
 * cause.
 */
package unnamed;

public final class Closed extends CloseState {

    public final Throwable cause;

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (!(obj instanceof Closed)) {
            return false;
        }
        return SignatureUtils.equalsNullSafe(
                this.cause,
                ((Closed) obj).cause
        );
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }

    public Closed(
            Throwable cause
    ) {
        this.cause = cause;
    }
}
