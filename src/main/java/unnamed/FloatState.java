/*
 * Keeps one float in a Record that each change replaces rather than edits. getFloatValue reports
 * the read to SnapshotKernel.notifyRead, and setFloatValue installs a new Record inside
 * SnapshotKernel.write, stamped with an id from SnapshotKernel.nextId. The boxed and alias
 * accessors all go through these two.
 */
package unnamed;

/** A mutable state holding one float, kept unboxed; reads and writes are reported like MutableState's. */
public class FloatState implements State, StateRecordOwner {
    /**
     * volatile so that a Record swapped in on one thread is seen by readers on others.
     */
    volatile Record record;

    static final class Record extends StateRecord {
        float value;

        Record(long snapshotId, float value) {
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

    public FloatState(float value) {
        record = new Record(SnapshotKernel.current().getId(), value);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return record;
    }

    public float getFloatValue() {
        SnapshotKernel.notifyRead(this);
        return record.value;
    }

    public void setFloatValue(float value) {
        // An equal float skips the write; NaN never equals itself, so setting NaN always writes.
        if (record.value == value) {
            return;
        }
        SnapshotKernel.write(this, () -> record = new Record(SnapshotKernel.nextId(), value));
    }

    public float floatValue() {
        return getFloatValue();
    }

    @Override
    public Object getValue() {
        return getFloatValue();
    }

    public void setValue(Object value) {
        setFloatValue((Float) value);
    }

    public float getFloat() {
        return getFloatValue();
    }
}
