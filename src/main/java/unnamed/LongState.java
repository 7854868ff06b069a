/*
 * Holds one long in a snapshot record: reads are reported through SnapshotKernel.notifyRead, and a
 * change replaces the whole record inside SnapshotKernel.write instead of mutating it.
 */
package unnamed;

/** A mutable state holding one long, kept unboxed; reads and writes are reported like MutableState's. */
public class LongState implements State, StateRecordOwner {
    /**
     * Volatile so that a record swapped in by a write is seen by readers on other threads.
     */
    volatile Record record;

    static final class Record extends StateRecord {
        long value;

        Record(long snapshotId, long value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public void assign(StateRecord other) {
            value = ((Record) other).value;
        }

        @Override
        public StateRecord create(long snapshotId) {
            return new Record(snapshotId, value);
        }
    }

    public LongState(long value) {
        record = new Record(SnapshotKernel.current().getId(), value);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return record;
    }

    public long getLongValue() {
        SnapshotKernel.notifyRead(this);
        return record.value;
    }

    public void setLongValue(long value) {
        // Writing the value already held returns before any write is reported, so setting 5 over 5
        // does nothing.
        if (record.value == value) {
            return;
        }
        SnapshotKernel.write(this, () -> record = new Record(SnapshotKernel.nextId(), value));
    }

    public void i(long value) {
        setLongValue(value);
    }

    @Override
    public Object getValue() {
        return getLongValue();
    }

    public void setValue(Object value) {
        // A null fails on unboxing, and a box that is not a Long fails the cast.
        setLongValue((Long) value);
    }

    /** Short name that the zap sheet reads the amount by. */
    public long value() {
        return getLongValue();
    }
}
