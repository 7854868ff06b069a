package unnamed;

import java.util.ArrayList;

/** The intervals of a lazy layout's content, one after another; size counts all their items. */
public final class IntervalList {
    public final ArrayList<IntervalEntry> entries = new ArrayList<>();
    public int size;

    /** Appends an interval of count items; an empty one is dropped. */
    public void add(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        entries.add(new IntervalEntry(size, count, value));
        size += count;
    }

    /** The interval holding the item at index. */
    public IntervalEntry entryAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = entries.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (entries.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return entries.get(low);
    }
}
