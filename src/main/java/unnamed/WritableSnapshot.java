/*
 * Mutable snapshot with an optional parent. Writes come in through recordModified into a
 * ModifiedSet that is created on first use, with a write count kept under SnapshotKernel.lock.
 * Nested snapshots reuse this one's invalid set and merge its observers with their own. apply
 * takes the set out under the lock, then hands each object to a non-global parent or passes the
 * whole set to SnapshotKernel.notifyApplied.
 */
package unnamed;

/**
 * A snapshot that may write state objects. It remembers what it modified; apply() hands that set
 * to its parent, or, at the top, to the apply observers.
 */
public class WritableSnapshot extends SnapshotBase {
    public Function1 readObserver;
    public Function1 writeObserver;
    /**
     * Only takeNestedMutableSnapshot sets this; a snapshot built with the constructor alone has
     * none.
     */
    WritableSnapshot parent;
    /**
     * Null until the first write, and null again after each apply.
     */
    ModifiedSet modified;
    int writeCount;

    public WritableSnapshot(long id, IdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public boolean getReadOnly() {
        return false;
    }

    @Override
    public SnapshotBase getRoot() {
        // Follows the parent chain up to the first snapshot without a parent; the recursion goes
        // as deep as the nesting.
        return parent == null ? this : parent.getRoot();
    }

    @Override
    public ReadOnlySnapshot takeNestedSnapshot(Function1 readObserver) {
        // The read-only child gets a new id, this snapshot's invalid set and a read observer
        // merged with this one's. It receives this snapshot as its parent argument.
        return new ReadOnlySnapshot(SnapshotKernel.nextId(), invalid,
                SnapshotKernel.mergedReadObserver(readObserver, getReadObserver(), true), this, false);
    }

    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        WritableSnapshot nested = new WritableSnapshot(SnapshotKernel.nextId(), invalid,
                SnapshotKernel.mergedReadObserver(readObserver, getReadObserver(), true),
                SnapshotKernel.mergedWriteObserver(writeObserver, getWriteObserver()));
        nested.parent = this;
        return nested;
    }

    @Override
    public void nestedDeactivated(SnapshotBase snapshot) {
    }

    @Override
    public void notifyObjectsInitialized() {
    }

    @Override
    public void recordModified(StateRecordOwner state) {
        // The lock guards both the lazy creation and the count, so writes from several threads
        // neither make two sets nor lose increments.
        synchronized (SnapshotKernel.lock) {
            if (modified == null) {
                modified = new ModifiedSet();
            }
            modified.add(state);
            // Counts every call, even when the same object is recorded again.
            writeCount++;
        }
    }

    @Override
    public ModifiedSet getModified() {
        return modified;
    }

    @Override
    public int getWriteCount() {
        return writeCount;
    }

    @Override
    public void setWriteCount(int count) {
        writeCount = count;
    }

    /** Hands the modified objects on: to the parent snapshot, or to the apply observers. */
    public boolean apply() {
        ModifiedSet changes;
        synchronized (SnapshotKernel.lock) {
            // The set is taken and cleared in one locked step, so a write arriving afterwards
            // starts a fresh set and is not handed on twice.
            changes = modified;
            modified = null;
        }
        if (changes != null && !changes.isEmpty()) {
            // A global snapshot as parent counts as the top, so the changes go to notifyApplied.
            if (parent != null && !(parent instanceof SnapshotKernel.GlobalSnapshot)) {
                for (Object state : changes) {
                    // Each object goes through the parent's recordModified, so the parent's write
                    // count grows by the size of the set.
                    parent.recordModified((StateRecordOwner) state);
                }
            } else {
                SnapshotKernel.notifyApplied(changes, this);
            }
        }
        // Returns true on every path.
        return true;
    }
}
