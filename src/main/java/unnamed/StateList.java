/*
 * Keeps the items in a Record that is replaced whole on each change. read() reports the read to
 * SnapshotKernel and returns the current record's items. write() copies the items, applies the
 * change to the copy and installs a new Record with a fresh id. The iterator from listIterator
 * steps through get, set, add and remove, so its changes are writes too. Inherited methods such as
 * addAll and indexOf reach the items through these overrides.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list that is a state object: reads are reported like a state's, and every change replaces
 * the list's record, so compositions that read it recompose.
 */
public final class StateList extends AbstractList<Object> implements StateRecordOwner, RandomAccess {
    /**
     * Starts empty, tagged with the id of the snapshot that is current at construction. It is
     * volatile, so every thread sees the latest record a write installed.
     */
    volatile Record record = new Record(SnapshotKernel.current().getId(), new ArrayList<>());

    static final class Record extends StateRecord {
        final ArrayList<Object> items;

        Record(long snapshotId, ArrayList<Object> items) {
            super(snapshotId);
            this.items = items;
        }

        @Override
        public void assign(StateRecord other) {
            // Refills this record's own list in place instead of sharing the other record's list.
            items.clear();
            items.addAll(((Record) other).items);
        }

        @Override
        public StateRecord create(long snapshotId) {
            // The new record gets its own copy, so changing it leaves this record untouched.
            return new Record(snapshotId, new ArrayList<>(items));
        }
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return record;
    }

    final ArrayList<Object> read() {
        // The read is reported before the items are returned, so a composition that reads size or
        // an element recomposes after a write. The list returned is the record's own; changing it
        // directly would skip write.
        SnapshotKernel.notifyRead(this);
        return record.items;
    }

    /** Applies change to a copy of the items, which becomes the new record. */
    final Object write(java.util.function.Function<ArrayList<Object>, Object> change) {
        // A one-slot array carries the change's result out of the lambda, whose captured locals
        // must be effectively final.
        Object[] result = new Object[1];
        SnapshotKernel.write(this, () -> {
            // The change is made on a copy, so holders of the old record's list never see a
            // partial change. For example, remove(1) on [a, b, c] returns b and installs a new
            // record holding [a, c].
            ArrayList<Object> copy = new ArrayList<>(record.items);
            result[0] = change.apply(copy);
            record = new Record(SnapshotKernel.nextId(), copy);
        });
        // modCount grows on every write, so AbstractList's own iterators and sublists over this
        // list notice changes made behind them.
        modCount++;
        return result[0];
    }

    @Override
    public Object get(int index) {
        return read().get(index);
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public Object set(int index, Object element) {
        return write(items -> items.set(index, element));
    }

    @Override
    public void add(int index, Object element) {
        write(items -> {
            items.add(index, element);
            return null;
        });
    }

    @Override
    public Object remove(int index) {
        return write(items -> items.remove(index));
    }

    @Override
    public void clear() {
        // An empty list makes no new record when cleared. This check reads the record without
        // reporting the read.
        if (!record.items.isEmpty()) {
            write(items -> {
                items.clear();
                return null;
            });
        }
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StateListIterator(this, index);
    }
}
