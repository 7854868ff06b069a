/*
 * Walks a persistent vector in both directions by combining a TrieIterator over the leading full
 * blocks with direct reads from the tail array. The index inherited from VectorIteratorBase counts
 * positions across both parts: the trie iterator serves the positions it covers, and the rest map
 * into tail by subtracting trieIterator.i.
 */
package unnamed;

public final class PersistentVectorIterator extends VectorIteratorBase {
    public final Object[] tail;

    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail,
                                    int index, int size, int trieHeight) {
        super(index, size);

        this.tail = tail;
        // Elements stored in the trie: size rounded down to a multiple of 32, excluding the last partial block.
        int trieSize = (size - 1) & (-32);

        // An index past the trie part starts the trie iterator at its end; for example, size 40
        // gives trieSize 32, so index 40 becomes 32.
        int trieIndex = (index > trieSize) ? trieSize : index;
        this.trieIterator = new TrieIterator(root, trieIndex, trieSize, trieHeight);
    }

    @Override
    public Object next() {
        if (hasNext()) {
            if (trieIterator.hasNext()) {
                index++;
                return trieIterator.next();
            }
            int i = index++ - trieIterator.i;
            return tail[i];
        }
        Log2.fail();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            // Positions at or below trieIterator.i step back through the trie; higher ones read
            // tail at index minus 1 minus trieIterator.i.
            if (index <= trieIterator.i) {
                this.index--;
                return this.trieIterator.previous();
            }
            int i = this.index - 1;
            this.index = i;
            return this.tail[i - this.trieIterator.i];
        }
        Log2.fail();
        return null;
    }
}
