/*
 * A snapshot that may read state but never write it: it reports its read observer, has no write
 * observer or modified set, and throws on any write. Nested snapshots it hands out are read-only
 * too, share its invalid set, and get a read observer combined from theirs and its own by
 * SnapshotKernel.mergedReadObserver.
 */
package unnamed;

/** A snapshot in which state objects may be read but not written. */
public final class ReadOnlySnapshot extends SnapshotBase {
    final Function1 readObserver;
    final SnapshotBase parent;
    final boolean ownsParent;

    public ReadOnlySnapshot(long id, IdSet invalid, Function1 readObserver, SnapshotBase parent, boolean ownsParent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        this.ownsParent = ownsParent;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public boolean getReadOnly() {
        return true;
    }

    @Override
    public SnapshotBase getRoot() {
        // Follows parent links up to the snapshot that has none, which is the root.
        return parent == null ? this : parent.getRoot();
    }

    @Override
    public ReadOnlySnapshot takeNestedSnapshot(Function1 readObserver) {
        // Nested snapshots get a fresh id and ownsParent false, so disposing one never disposes
        // this snapshot.
        return new ReadOnlySnapshot(SnapshotKernel.nextId(), invalid,
                SnapshotKernel.mergedReadObserver(readObserver, this.readObserver, true), this, false);
    }

    @Override
    public void nestedDeactivated(SnapshotBase snapshot) {
    }

    @Override
    public void notifyObjectsInitialized() {
    }

    @Override
    public void recordModified(StateRecordOwner state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public ModifiedSet getModified() {
        return null;
    }

    /**
     * The parent is disposed along with this snapshot only when this snapshot was created as its
     * owner.
     */
    @Override
    public void dispose() {
        disposed = true;
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}
