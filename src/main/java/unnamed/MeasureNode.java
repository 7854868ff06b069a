package unnamed;

import java.util.Collections;

/**
 * A list state object (SnapshotStateList): its record holds the list (snapshot), the count of
 * its changes (version) and of the changes to its structure (validCount).
 */
public final class MeasureNode implements StateRecordOwner {
    public StateRecord state = new Record(SnapshotKernel.current().getId(), new SnapshotRecordRef(Collections.emptyList()));

    static final class Record extends StateRecord {
        Record(long snapshotId, SnapshotRecordRef list) {
            super(snapshotId);
            snapshot = list;
        }

        @Override
        public void assign(StateRecord other) {
            snapshot = other.snapshot;
            version = other.version;
            validCount = other.validCount;
        }

        @Override
        public StateRecord create(long snapshotId) {
            Record copy = new Record(snapshotId, snapshot);
            copy.version = version;
            copy.validCount = validCount;
            return copy;
        }
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return state;
    }
}
