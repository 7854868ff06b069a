/*
 * Value wrapper of a row key, whose equality, hashing and text all come from the key alone.
 */
package unnamed;

import java.util.Objects;

/** A row of the other-apps section, by key. */
public final class OtherEntry {
    public final String key;

    public OtherEntry(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherEntry)) {
            return false;
        }
        OtherEntry o = (OtherEntry) other;
        // A null key equals only another entry whose key is null.
        return Objects.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return "OtherEntry(key=" + key + ")";
    }
}
