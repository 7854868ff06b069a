package unnamed;

import java.util.Objects;

/** A security flag of a release's metadata: its id and the note that details it. */
public final class FlagEntry {
    public final String key, detail;

    public FlagEntry(String key, String detail) {
        this.key = key;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlagEntry && key.equals(((FlagEntry) o).key) && detail.equals(((FlagEntry) o).detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, detail);
    }

    @Override
    public String toString() {
        return "FlagEntry(key=" + key + ", detail=" + detail + ")";
    }
}
