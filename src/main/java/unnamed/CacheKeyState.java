/*
 * Snapshot state record that caches a derived value together with the table of objects it read and
 * a hash of their records. checkAndUpdate compares the snapshot's g() and h() values with those
 * stored at the last successful check. If they differ, it recomputes the dependency hash with
 * computeHash and accepts the cache only when the hash matches lastHash, then stores the new pair.
 * The table, lastVersion and lastState fields are read or written under SnapshotKernel.c.
 */
package unnamed;

public final class CacheKeyState extends StateRecord {
    /**
     * Sentinel meaning no value has been cached yet; checkAndUpdate rejects a record holding it
     * without computing any hash.
     */
    public static final Object EMPTY = new Object();
    public long lastVersion;
    public int lastState;
    public int lastHash;
    public ObjectIntTable table;
    public Object value;

    public CacheKeyState(long version) {
        super(version);
        // New records start with the shared table from ub2.a and the EMPTY value, so their first
        // checkAndUpdate reports invalid.
        ObjectIntTable emptyTable = ub2.a;
        emptyTable.getClass();
        this.table = emptyTable;
        this.value = EMPTY;
    }

    @Override
    public final void a(StateRecord record) {
        // A null argument fails here with NullPointerException, and a record of another type fails
        // the cast. Only table, value and lastHash are copied; lastVersion and lastState are left
        // untouched.
        record.getClass();
        CacheKeyState other = (CacheKeyState) record;
        this.table = other.table;
        this.value = other.value;
        this.lastHash = other.lastHash;
    }

    @Override
    public final StateRecord b(long version) {
        return new CacheKeyState(version);
    }

    public final boolean checkAndUpdate(DerivedValue state, SnapshotBase snapshot) {
        Object lock;
        Object lockAlias = lock = SnapshotKernel.c;
        boolean changed;
        // Only the version fields are read under SnapshotKernel.c. The dependency hash is computed outside
        // the lock.
        synchronized (lock) {
            long cachedVersion = this.lastVersion;
            long currentVersion = snapshot.g();
            // changed is true when either the snapshot's g() or h() value differs from the pair
            // stored at the last successful check.
            changed = !(cachedVersion == currentVersion && lastState == snapshot.h());
        }
        boolean valid = true;
        // Short-circuiting sets the cost: an EMPTY value is rejected without hashing, and an
        // unchanged snapshot accepts the value without hashing. Only a changed snapshot pays for
        // computeHash, and the value stays valid only if the dependency hash is the same.
        if (value == EMPTY || (changed && lastHash != computeHash(state, snapshot))) {
            valid = false;
        }
        // The new pair is stored only after a successful re-check; when the result is invalid the
        // old pair stays, so the next call compares against it again.
        if (valid && changed) {
            synchronized (lockAlias) {
                lastVersion = snapshot.g();
                lastState = snapshot.h();
            }
            return valid;
        }
        return valid;
    }

    /**
     * Starts from 7 and, for each table entry whose int is 1, folds in the identity hash of the
     * record read for that key and the record's a field. For a DerivedValue key, it first folds in
     * the identity hash of every key in that value's own dependency table. An empty table returns
     * 7 without touching the counters.
     */
    public final int computeHash(DerivedValue state, SnapshotBase snapshot) {
        ObjectIntTable table;
        synchronized (SnapshotKernel.c) {
            table = this.table;
        }
        if (table.e == 0) {
            return 7;
        }
        // Every CounterRef in sy2.h() is incremented before the walk and decremented in the
        // finally block, so the counts return even if reading a record throws. The end loop
        // rereads h and j, so it uses the list as it stands at that point.
        ItemVector observers = sy2.h();
        Object[] startItems = observers.h;
        int startCount = observers.j;
        for (int index = 0; index < startCount; index++) {
            ((CounterRef) startItems[index]).increment();
        }
        try {
            int hash = 7;
            Object[] keys = table.b;
            int[] readCounts = table.c;
            long[] metadata = table.a;
            // Metadata is scanned as 64-bit words of eight one-byte slot tags. lastGroup is length
            // minus 2, so an array with fewer than two words is skipped entirely.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Each metadata byte below 0x80 marks an occupied slot of the hash table.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // slots is 8 for every group before lastGroup and 7 for lastGroup itself.
                        // Before lastGroup, group - lastGroup is negative, its complement is
                        // non-negative, and >>> 31 gives 0. At lastGroup, ~0 >>> 31 gives 1, so
                        // with lastGroup 2 and group 2 the count is 8 - 1 = 7.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int position = (group << 3) + slot;
                                Object key = keys[position];
                                int readCount = readCounts[position];
                                StateRecordOwner stateObject = (StateRecordOwner) key;
                                // Only entries whose stored int is exactly 1 contribute; entries
                                // with other counts are passed over.
                                if (readCount == 1) {
                                    StateRecord record;
                                    if (stateObject instanceof DerivedValue) {
                                        DerivedValue derived = (DerivedValue) stateObject;
                                        // For a derived dependency, the record comes from
                                        // derived.h applied to its current record in this
                                        // snapshot, and that record's own table is then walked the
                                        // same way.
                                        CacheKeyState derivedRecord = derived.h((CacheKeyState) v93.i(derived.k, snapshot), snapshot, false, derived.i);
                                        record = derivedRecord;
                                        ObjectIntTable dependencies = derivedRecord.table;
                                        Object[] dependencyKeys = dependencies.b;
                                        long[] dependencyMetadata = dependencies.a;
                                        int lastDependencyGroup = dependencyMetadata.length - 2;
                                        if (lastDependencyGroup >= 0) {
                                            int dependencyGroup = 0;
                                            while (true) {
                                                long dependencyWord = dependencyMetadata[dependencyGroup];
                                                if ((~dependencyWord << 7 & dependencyWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                    int dependencySlots = 8 - (~(dependencyGroup - lastDependencyGroup) >>> 31);
                                                    for (int dependencySlot = 0; dependencySlot < dependencySlots; dependencySlot++) {
                                                        if ((dependencyWord & 0xffL) < 128L) {
                                                            hash = hash * 31 + System.identityHashCode(dependencyKeys[(dependencyGroup << 3) + dependencySlot]);
                                                        }
                                                        dependencyWord >>= 8;
                                                    }
                                                    if (dependencySlots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (dependencyGroup == lastDependencyGroup) {
                                                    break;
                                                }
                                                dependencyGroup++;
                                            }
                                        }
                                    } else {
                                        record = v93.i(stateObject.a(), snapshot);
                                    }
                                    // Folding in both the identity and the a field means the hash
                                    // changes when a dependency yields a different record object
                                    // or a different a value.
                                    hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.a);
                                }
                            }
                            word >>= 8;
                        }
                        // A partial group can only be the last one, so the scan ends after it.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            return hash;
        } finally {
            Object[] endItems = observers.h;
            int endCount = observers.j;
            for (int index = 0; index < endCount; index++) {
                ((CounterRef) endItems[index]).decrement();
            }
        }
    }
}
