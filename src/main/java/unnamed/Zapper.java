package unnamed;

import java.util.Objects;

/** A zapper shown in the zap list, by public key. */
public final class Zapper {
    public final String pubkey;

    public Zapper(String pubkey) {
        this.pubkey = pubkey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Zapper)) {
            return false;
        }
        Zapper o = (Zapper) other;
        return Objects.equals(pubkey, o.pubkey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pubkey);
    }

    @Override
    public String toString() {
        return "Zapper(pubkey=" + pubkey + ")";
    }
}
