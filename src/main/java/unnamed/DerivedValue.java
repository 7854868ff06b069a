package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A state computed from other states. The value is cached with the records of the states the
 * calculation read, and computed again only once one of them was written. A composition that
 * reads it also observes those states.
 */
public final class DerivedValue implements State, StateRecordOwner {
    static final Object NONE = new Object();
    /** Calculations running on this thread; their reads are not recorded by compositions. */
    static final ThreadLocal<int[]> computing = ThreadLocal.withInitial(() -> new int[1]);
    final Function0 calculation;
    final StatePolicy policy;
    Object value = NONE;
    Map<StateRecordOwner, StateRecord> dependencies = new IdentityHashMap<>();
    StateRecord record = new Record(0);

    static final class Record extends StateRecord {
        Record(long snapshotId) {
            super(snapshotId);
        }

        @Override
        public void assign(StateRecord other) {
        }

        @Override
        public StateRecord create(long snapshotId) {
            return new Record(snapshotId);
        }
    }

    public DerivedValue(Function0 calculation, StatePolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    static boolean isComputing() {
        return computing.get()[0] > 0;
    }

    @Override
    public Object getValue() {
        Object current = current();
        SnapshotKernel.notifyRead(this);
        return current;
    }

    /** The record, replaced whenever a new calculation gives a different value. */
    @Override
    public StateRecord getFirstStateRecord() {
        current();
        return record;
    }

    final synchronized Map<StateRecordOwner, StateRecord> dependencies() {
        return new IdentityHashMap<>(dependencies);
    }

    final synchronized Object current() {
        if (value != NONE && valid()) {
            return value;
        }
        IdentityHashMap<StateRecordOwner, StateRecord> read = new IdentityHashMap<>();
        Function1 collector = state -> {
            if (state != this && state instanceof StateRecordOwner) {
                StateRecordOwner owner = (StateRecordOwner) state;
                read.put(owner, owner.getFirstStateRecord());
                if (state instanceof DerivedValue) {
                    read.putAll(((DerivedValue) state).dependencies());
                }
            }
            return Unit.INSTANCE;
        };
        int[] depth = computing.get();
        depth[0]++;
        Object result;
        try {
            result = SnapshotKernel.observe(collector, null, calculation);
        } finally {
            depth[0]--;
        }
        dependencies = read;
        boolean same = value != NONE && (policy == null ? java.util.Objects.equals(value, result) : policy.equals(value, result));
        if (!same) {
            record = new Record(SnapshotKernel.nextId());
        }
        value = result;
        return result;
    }

    final boolean valid() {
        for (Map.Entry<StateRecordOwner, StateRecord> entry : dependencies.entrySet()) {
            if (entry.getKey().getFirstStateRecord() != entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + (value == NONE ? "<not calculated>" : value) + ")";
    }
}
