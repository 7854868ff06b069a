package unnamed;

/**
 * A mutable hash set in the scatter layout (see ScatterTable): callers walk metadata and
 * elements (a and b) directly.
 */
public class ObjectHashSet extends ScatterTable {
    public Object[] elements, b;
    public long[] a;

    /** True when element was not in the set. */
    public boolean add(Object element) {
        int before = size;
        insertSlot(element);
        return size != before;
    }

    public boolean remove(Object element) {
        int slot = findSlot(element);
        if (slot < 0) {
            return false;
        }
        removeAt(slot);
        return true;
    }

    public boolean contains(Object element) {
        return findSlot(element) >= 0;
    }

    @Override
    void sync() {
        elements = b = keys;
        a = metadata;
    }
}
