/*
 * Wraps the iterator a LazySequence gives at construction; hasNext and next delegate to it.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates a sequence through the sequence's own iterator.
 */
public final class SourceIterator implements Iterator {
    private final Iterator source;

    public SourceIterator(LazySequence sequence) {
        // The iterator is taken once, so each SourceIterator makes a single pass.
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
