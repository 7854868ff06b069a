package unnamed;

/**
 * A state holding one value: reads are reported to the current snapshot's read observer, and a
 * write that its policy counts as a change makes a new record and is reported as a write.
 */
public class MutableState implements State, StateRecordOwner {
    final StatePolicy policy;
    volatile ValueRecord record;

    static final class ValueRecord extends StateRecord {
        Object value;

        ValueRecord(long snapshotId, Object value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public void assign(StateRecord other) {
            value = ((ValueRecord) other).value;
        }

        @Override
        public StateRecord create(long snapshotId) {
            return new ValueRecord(snapshotId, value);
        }
    }

    public MutableState(Object value, StatePolicy policy) {
        this.policy = policy == null ? StatePolicy.DEFAULT : policy;
        this.record = new ValueRecord(SnapshotKernel.current().getId(), value);
    }

    public MutableState(Object value) {
        this(value, StatePolicy.DEFAULT);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return record;
    }

    @Override
    public Object getValue() {
        SnapshotKernel.notifyRead(this);
        return record.value;
    }

    public void setValue(Object value) {
        if (policy.equals(record.value, value)) {
            return;
        }
        SnapshotKernel.write(this, () -> record = new ValueRecord(SnapshotKernel.nextId(), value));
    }

    public Object component1() {
        return getValue();
    }

    public Function1 component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + record.value + ")";
    }
}
