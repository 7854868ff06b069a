package unnamed;

import java.util.Objects;

/**
 * What the zap sheet shows: whether the user is signed in, the amount once the zap went out, the
 * invoice waiting to be paid, the last error, and whether a send is in flight.
 */
public final class ZapState {
    public final boolean signedIn;
    public final Long amount;
    public final String invoice, error;
    public final boolean sending;

    public ZapState(boolean signedIn, Long amount, String invoice, String error, boolean sending) {
        this.signedIn = signedIn;
        this.amount = amount;
        this.invoice = invoice;
        this.error = error;
        this.sending = sending;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ZapState)) return false;
        ZapState z = (ZapState) o;
        return signedIn == z.signedIn && sending == z.sending && Objects.equals(amount, z.amount)
                && Objects.equals(invoice, z.invoice) && Objects.equals(error, z.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(signedIn, amount, invoice, error, sending);
    }

    @Override
    public String toString() {
        return "ZapState(signedIn=" + signedIn + ", amount=" + amount + ", invoice=" + invoice + ", error=" + error
                + ", sending=" + sending + ")";
    }
}
