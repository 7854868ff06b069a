package unnamed;

/**
 * The value of a state object as one write left it. A write makes a new record with a new
 * snapshot id, so a record's identity and id tell whether the object changed since.
 */
public abstract class StateRecord {
    public final long snapshotId;
    /** Other name of snapshotId. */
    public final long a;

    protected StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
        this.a = snapshotId;
    }

    /**
     * Copies the value of another record of the same object into this one. A record class
     * overrides assign and create, or their short names a and b, which call them.
     */
    public void assign(StateRecord value) {
        a(value);
    }

    public StateRecord create(long snapshotId) {
        return b(snapshotId);
    }

    public void a(StateRecord value) {
        assign(value);
    }

    public StateRecord b(long snapshotId) {
        return create(snapshotId);
    }

    /** The list, change count and structural change count of a list state's record (MeasureNode). */
    public SnapshotRecordRef snapshot;
    public int version, validCount;
}
