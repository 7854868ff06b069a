/*
 * Immutable value of the report sheet's state. equals, hashCode and toString all cover the same
 * four fields, so two states built from the same values compare equal and hash alike, which lets a
 * state holder see that an update changes nothing.
 */
package unnamed;

import java.util.Objects;

/** The report sheet: whether the user is signed in, a report is being sent or was sent, and the last error. */
public final class ReportState {
    public final boolean signedIn;
    public final boolean sending;
    public final boolean sent;
    public final String errorMessage;

    public ReportState(boolean signedIn, boolean sending, boolean sent, String errorMessage) {
        this.signedIn = signedIn;
        this.sending = sending;
        this.sent = sent;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportState)) {
            return false;
        }
        ReportState o = (ReportState) other;
        // errorMessage goes through Objects.equals, so a null message (no error) matches another
        // null; the three flags compare directly.
        return signedIn == o.signedIn
                && sending == o.sending
                && sent == o.sent
                && Objects.equals(errorMessage, o.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(signedIn, sending, sent, errorMessage);
    }

    @Override
    public String toString() {
        return "ReportState(signedIn=" + signedIn + ", sending=" + sending + ", sent=" + sent + ", errorMessage=" + errorMessage + ")";
    }
}
