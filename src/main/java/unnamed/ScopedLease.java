/*
 * A lease on a disk cache entry that is released by close. The first close lowers the entry's
 * snapshot count while holding the cache lock, and any later close does nothing.
 */
package unnamed;

public final class ScopedLease implements AutoCloseable {
    public final DiskEntry entry;
    public final DiskCache journal;
    public boolean closed;

    public ScopedLease(DiskCache journal, DiskEntry entry) {
        this.journal = journal;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            DiskCache journal = this.journal;
            synchronized (journal.lock) {
                DiskEntry diskEntry = this.entry;
                int i = diskEntry.snapshotCount;
                diskEntry.snapshotCount = i - 1;
                // Removal happens only when this close took the count from 1 to 0 and the entry
                // was already marked removed.
                if (i == 1 && diskEntry.removed) {
                    journal.removeEntry(diskEntry);
                }
            }
        }
    }
}
