package unnamed;

import java.util.HashMap;

/**
 * The keys of a lazy layout's items near the visible ones (the nearest range, clamped to the
 * content), by index and back; indices outside the range are not held.
 */
public final class z7 implements KeyIndexMap {
    private final int first;
    private final Object[] keys;
    private final HashMap<Object, Integer> indices = new HashMap<>();

    public z7(IntRange range, CoroutineHelpers content) {
        int count = content.intervals().size;
        first = Math.max(range.first, 0);
        int last = Math.min(range.last, count - 1);
        keys = new Object[Math.max(last - first + 1, 0)];
        for (int index = first; index <= last; index++) {
            Object key = content.keyAt(index);
            keys[index - first] = key;
            indices.put(key, index);
        }
    }

    @Override
    public int size() {
        return keys.length;
    }

    @Override
    public Object keyAt(int index) {
        int at = index - first;
        return at >= 0 && at < keys.length ? keys[at] : null;
    }

    @Override
    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index != null ? index : -1;
    }
}
