/*
 * Keeps an int in a Record that is read through getIntValue, which reports each read to
 * SnapshotKernel, and replaced through setIntValue inside SnapshotKernel.write; get, h and
 * getValue all read this way, while set, i and setValue all write.
 */
package unnamed;

/** A mutable state holding one int, kept unboxed; reads and writes are reported like MutableState's. */
public class IntState implements State, StateRecordOwner {
    /**
     * Replaced whole on each change, never edited, and volatile so that every thread sees the
     * latest record.
     */
    volatile Record record;

    static final class Record extends StateRecord {
        int value;

        Record(long snapshotId, int value) {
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

    public IntState(int value) {
        record = new Record(SnapshotKernel.current().getId(), value);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return record;
    }

    public int getIntValue() {
        SnapshotKernel.notifyRead(this);
        return record.value;
    }

    public void setIntValue(int value) {
        // Writing the value already held returns early, so no write is reported and no record is
        // made.
        if (record.value == value) {
            return;
        }
        SnapshotKernel.write(this, () -> record = new Record(SnapshotKernel.nextId(), value));
    }

    public int get() {
        return getIntValue();
    }

    public int h() {
        return getIntValue();
    }

    public void set(int value) {
        setIntValue(value);
    }

    public void i(int value) {
        setIntValue(value);
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    public void setValue(Object value) {
        // A non-Integer throws ClassCastException, and null fails when it is unboxed.
        setIntValue((Integer) value);
    }
}
