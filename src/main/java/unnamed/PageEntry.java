package unnamed;

import java.util.Objects;

/** An entry of a loaded page, by id, with its size: the package screen's zaps are these (ZapEntry, its amount in sats). */
public class PageEntry {
    public final String id;
    public final long size;

    public PageEntry(String id, long size) {
        this.id = id;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageEntry)) {
            return false;
        }
        PageEntry o = (PageEntry) other;
        return Objects.equals(id, o.id)
                && size == o.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, size);
    }

    @Override
    public String toString() {
        return "PageEntry(id=" + id + ", size=" + size + ")";
    }
}
