package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The unchangeable list that a list state's record holds (PersistentList): a change is made on
 * the builder that readable() gives, whose snapshotId() is the changed list.
 */
public final class SnapshotRecordRef extends AbstractList<Object> implements RandomAccess {
    final Object[] items;

    public SnapshotRecordRef(List<?> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public SnapshotRecord readable() {
        return new SnapshotRecord(this);
    }
}
