package unnamed;

import java.util.AbstractMap;

/** Iterates the entries of one hash trie node: as read-only entries (mode 0) or keys (else). */
public final class TrieViewIterator extends ReadOnlyArrayIterator {
    public final int mode;

    public TrieViewIterator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Log2.fail();
        }
        Object key = array[index];
        Object value = array[index + 1];
        index += 2;
        return mode == 0 ? new AbstractMap.SimpleImmutableEntry(key, value) : key;
    }
}
