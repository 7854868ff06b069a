package unnamed;

import java.util.Objects;

/** One zapper of an app and the amount they zapped. */
public final class ZapperEntry {
    public final String pubkey;
    public final long zapAmount;

    public ZapperEntry(String pubkey, long zapAmount) {
        this.pubkey = pubkey;
        this.zapAmount = zapAmount;
        this.a = pubkey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZapperEntry)) {
            return false;
        }
        ZapperEntry o = (ZapperEntry) other;
        return Objects.equals(pubkey, o.pubkey)
                && zapAmount == o.zapAmount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pubkey, zapAmount);
    }

    @Override
    public String toString() {
        return "ZapperEntry(pubkey=" + pubkey + ", zapAmount=" + zapAmount + ")";
    }

    /** Short name of pubkey, as the zapper row's click action reads it. */
    public final String a;
}
