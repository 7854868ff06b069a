package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A state computed from other states. Its record (CacheKeyState) keeps the value with the states
 * the calculation read, each with how deeply it was read (1: by this calculation itself), and a
 * hash of their records; the value is computed again only once that hash changed. A composition
 * that reads it also observes those states.
 */
public final class DerivedValue implements State, StateRecordOwner {
    /** Depth of the derived calculations running on this thread; compositions skip their reads. */
    static final ThreadLocal<int[]> computing = ThreadLocal.withInitial(() -> new int[1]);
    final Function0 calculation;
    /** Other name of calculation. */
    public final Function0 i;
    final StatePolicy policy;
    /** The current record, replaced whenever a new calculation gives a different value. */
    public CacheKeyState k = new CacheKeyState(0);

    public DerivedValue(Function0 calculation, StatePolicy policy) {
        this.calculation = calculation;
        this.i = calculation;
        this.policy = policy;
    }

    static boolean isComputing() {
        return computing.get()[0] > 0;
    }

    @Override
    public Object getValue() {
        Object current = h(k, SnapshotKernel.current(), true, calculation).value;
        SnapshotKernel.notifyRead(this);
        return current;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return h(k, SnapshotKernel.current(), false, calculation);
    }

    /** Every state the calculation read, nested derived calculations included. */
    final Set<Object> dependencies() {
        ObjectIntTable table = h(k, SnapshotKernel.current(), false, calculation).table;
        Set<Object> keys = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int slot = table.nextSlot(0); slot >= 0; slot = table.nextSlot(slot + 1)) {
            keys.add(table.b[slot]);
        }
        return keys;
    }

    /**
     * The record valid in snapshot: readable when its dependencies are unchanged, else a new
     * calculation's. forceDependencyReads tells the snapshot's read observer of a cached record's
     * dependencies, at the depth they were read, as if they had been read again.
     */
    final synchronized CacheKeyState h(CacheKeyState readable, SnapshotBase snapshot, boolean forceDependencyReads, Function0 calculation) {
        int[] depth = computing.get();
        int level = depth[0];
        if (readable.checkAndUpdate(this, snapshot)) {
            Function1 observer = snapshot.getReadObserver();
            if (forceDependencyReads && observer != null) {
                ObjectIntTable table = readable.table;
                for (int slot = table.nextSlot(0); slot >= 0; slot = table.nextSlot(slot + 1)) {
                    depth[0] = level + table.c[slot];
                    try {
                        observer.invoke(table.b[slot]);
                    } finally {
                        depth[0] = level;
                    }
                }
            }
            return readable;
        }
        long version;
        int writes;
        synchronized (SnapshotKernel.lock) {
            version = snapshot.g();
            writes = snapshot.h();
        }
        ObjectIntTable read = new ObjectIntTable();
        Function1 collector = state -> {
            if (state != this && state instanceof StateRecordOwner) {
                int nested = depth[0] - level;
                int slot = read.findSlot(state);
                if (slot < 0 || read.c[slot] > nested) {
                    read.put(state, nested);
                }
            }
            return Unit.INSTANCE;
        };
        ItemVector observers = sy2.h();
        for (int index = 0; index < observers.j; index++) {
            ((CounterRef) observers.h[index]).increment();
        }
        depth[0]++;
        Object result;
        try {
            result = SnapshotKernel.observe(collector, null, calculation);
        } finally {
            depth[0]--;
            for (int index = 0; index < observers.j; index++) {
                ((CounterRef) observers.h[index]).decrement();
            }
        }
        Object previous = readable.value;
        boolean same = previous != CacheKeyState.EMPTY
                && (policy == null ? java.util.Objects.equals(previous, result) : policy.equals(previous, result));
        CacheKeyState record = same ? readable : new CacheKeyState(SnapshotKernel.nextId());
        record.table = read;
        record.value = result;
        k = record;
        record.lastHash = record.computeHash(this, snapshot);
        synchronized (SnapshotKernel.lock) {
            record.lastVersion = version;
            record.lastState = writes;
        }
        return record;
    }

    @Override
    public String toString() {
        CacheKeyState record = k;
        return "DerivedState(value=" + (record.value == CacheKeyState.EMPTY ? "<not calculated>" : record.value) + ")";
    }
}
