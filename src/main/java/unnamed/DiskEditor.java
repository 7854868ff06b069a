package unnamed;

/** The one edit in progress on a disk cache entry; while it is open the entry gives no snapshot. */
public final class DiskEditor {
    public final DiskEntry entry;

    public DiskEditor(DiskEntry entry) {
        this.entry = entry;
    }
}
