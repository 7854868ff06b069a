/*
 * Iterates the keys of a hash-trie map and supports remove. next compares the map's modCount with
 * a saved count and throws ConcurrentModificationException on a mismatch. A removal can change the
 * trie's shape, so remove re-walks from the root with insertAt to point the iterator stack at the
 * key that was next. It then resyncs the saved count.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class MapKeyIterator extends TrieIterator {
    /**
     * Key returned by the latest next. remove deletes this key and then clears it.
     */
    public Object lastKey;
    public boolean canRemove;
    public final MapStorage map;
    public int expectedModCount;

    public MapKeyIterator(MapStorage map, ReadOnlyArrayIterator[] iterators) {
        super(map.root, iterators);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Repositions the iterator stack so it points at key, descending from node at the given depth.
     * Each level uses 5 hash bits. Once shift passes 30 (depth 7, shift 35), the node is scanned
     * linearly. Otherwise, a set bit means the entry sits in this node; if the bit is clear, the
     * child index is recorded and the search recurses one level deeper.
     */
    public final void insertAt(int hash, EmptyArrays node, Object key, int depth) {
        int shift = depth * 5;
        ReadOnlyArrayIterator[] iterators = this.iterators;
        if (shift > 30) {
            ReadOnlyArrayIterator iterator = iterators[depth];
            Object[] array = node.array;
            iterator.reset(array, array.length, 0);
            // The loop has no bound, so key must be present here. It steps 2 per entry because
            // keys and values alternate in the array.
            while (true) {
                ReadOnlyArrayIterator it = iterators[depth];
                if (ObjectUtils.equalsNullSafe(it.array[it.index], key)) {
                    break;
                }
                iterators[depth].index += 2;
            }
            this.currentIndex = depth;
            return;
        }
        int bit = 1 << HashBits.indexSegment(hash, shift);
        if (node.hasBit(bit)) {
            int index = node.bitIndexOf(bit);
            // The length is twice the bit count because each entry uses a key slot and a value
            // slot.
            iterators[depth].reset(node.array, Integer.bitCount(node.bitmap) * 2, index);
            this.currentIndex = depth;
            return;
        }
        int childIndex = node.childIndex(bit);
        EmptyArrays child = node.childAt(childIndex);
        // This level is pointed at the child slot before recursing, so later iteration can climb
        // back through it.
        iterators[depth].reset(node.array, Integer.bitCount(node.bitmap) * 2, childIndex);
        insertAt(hash, child, key, depth + 1);
    }

    @Override
    public final Object next() {
        // Detects changes made outside this iterator since it was created or since its last
        // remove.
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.hasNext) {
            ReadOnlyArrayIterator it = this.iterators[this.currentIndex];
            // The key is captured before super.next advances, so remove can find it afterwards.
            this.lastKey = it.array[it.index];
            this.canRemove = true;
            return super.next();
        }
        // Past the end, the failure hook runs, and null is returned only if that hook returns.
        Log2.fail();
        return null;
    }

    @Override
    public final void remove() {
        // remove is allowed only once after each next.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean hasNext = this.hasNext;
        MapStorage map = this.map;
        if (hasNext) {
            if (!hasNext) {
                Log2.fail();
                return;
            }
            // The upcoming key is read before removal so the path to it can be rebuilt afterwards.
            // A null key hashes to 0.
            ReadOnlyArrayIterator it = this.iterators[this.currentIndex];
            Object key = it.array[it.index];
            Object last = this.lastKey;
            Conversions.asMutableMap(map).remove(last);
            insertAt(key != null ? key.hashCode() : 0, map.root, key, 0);
        } else {
            Object last = this.lastKey;
            Conversions.asMutableMap(map).remove(last);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncing the count lets iteration continue after this iterator's own removal.
        this.expectedModCount = map.modCount;
    }
}
