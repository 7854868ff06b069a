/*
 * Immutable key and label pair with value equality: two entries match only when both key and label
 * are equal, nulls included through Objects.equals. A key with a new label therefore counts as a
 * different entry.
 */
package unnamed;

import java.util.Objects;

/** A trusted key offered in settings, with its label. */
public final class TrustEntry {
    public final String key;
    public final String label;

    public TrustEntry(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrustEntry)) {
            return false;
        }
        TrustEntry o = (TrustEntry) other;
        return Objects.equals(key, o.key)
                && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, label);
    }

    @Override
    public String toString() {
        return "TrustEntry(key=" + key + ", label=" + label + ")";
    }
}
