package unnamed;

import java.util.ArrayList;

/** A changeable copy of a list state's list (its builder); snapshotId() gives the list it now holds. */
public final class SnapshotRecord extends ArrayList<Object> {
    final SnapshotRecordRef base;

    public SnapshotRecord(SnapshotRecordRef base) {
        super(base);
        this.base = base;
    }

    /** The built list: the one it was copied from while it holds the same items, else a new one. */
    public SnapshotRecordRef snapshotId() {
        return equals(base) ? base : new SnapshotRecordRef(this);
    }
}
