package unnamed;

import java.util.Objects;

/** A release entry of a page, by key. */
public final class ReleaseItem {
    public final String key;

    public ReleaseItem(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseItem)) {
            return false;
        }
        ReleaseItem o = (ReleaseItem) other;
        return Objects.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return "ReleaseItem(key=" + key + ")";
    }
}
