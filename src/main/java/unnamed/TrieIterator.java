package unnamed;

import java.util.Iterator;

/**
 * Walks a trie in one of two shapes. On a hash trie (EmptyArrays root) it keeps one node
 * iterator a level, depth first: iterators[currentIndex] stands on the next entry, an iterator
 * whose index is past its entries stands on a child node, and hasNext (also j) tells whether an
 * entry is left. On a vector's trie (Object[] arrays, height levels, the elements in the leaves)
 * it is a list iterator over the first i elements.
 */
public class TrieIterator implements Iterator, MappedMarker {
    public ReadOnlyArrayIterator[] iterators;
    public int currentIndex;
    public boolean hasNext, j;
    final Object[] root;
    final int height;
    public final int i;
    int index;

    public TrieIterator(EmptyArrays root, ReadOnlyArrayIterator[] iterators) {
        this.iterators = iterators;
        this.root = null;
        this.height = 0;
        this.i = 0;
        iterators[0].reset(root.array, Integer.bitCount(root.bitmap) * 2, 0);
        settle();
    }

    public TrieIterator(Object[] root, int index, int size, int height) {
        this.root = root;
        this.index = index;
        this.i = size;
        this.height = height;
    }

    /** Moves down into child nodes, and up past finished ones, until an entry is next. */
    final void settle() {
        int depth = currentIndex;
        while (true) {
            ReadOnlyArrayIterator it = iterators[depth];
            if (it.index < it.size) {
                currentIndex = depth;
                hasNext = j = true;
                return;
            }
            if (it.index < it.array.length) {
                EmptyArrays child = (EmptyArrays) it.array[it.index];
                depth++;
                // Past shift 30 the node holds only colliding pairs.
                iterators[depth].reset(child.array, depth * 5 > 30 ? child.array.length : Integer.bitCount(child.bitmap) * 2, 0);
            } else if (depth == 0) {
                currentIndex = 0;
                hasNext = j = false;
                return;
            } else {
                depth--;
                iterators[depth].index++;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return iterators != null ? hasNext : index < i;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Log2.fail();
        }
        if (iterators == null) {
            return leafElement(index++);
        }
        Object next = iterators[currentIndex].next();
        settle();
        return next;
    }

    /** The element before the vector position. */
    public Object previous() {
        if (index <= 0) {
            Log2.fail();
        }
        return leafElement(--index);
    }

    private Object leafElement(int position) {
        Object[] node = root;
        for (int shift = (height - 1) * 5; shift > 0; shift -= 5) {
            node = (Object[]) node[HashBits.indexSegment(position, shift)];
        }
        return node[position & 31];
    }
}
