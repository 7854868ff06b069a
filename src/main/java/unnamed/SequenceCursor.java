/*
 * Walks a FlatSequence lazily. Each outer element is mapped by transform and turned into an
 * iterator by toIterator, and that iterator is drained before the next outer element is fetched.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a FlatSequence: the current inner iterator, then the next non-empty one.
 */
public final class SequenceCursor implements Iterator {
    private final FlatSequence sequence;
    private final Iterator outer;
    private Iterator inner;

    public SequenceCursor(FlatSequence sequence) {
        this.sequence = sequence;
        this.outer = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // Loops rather than checking once, so several empty inner iterators in a row are all
        // skipped.
        while (inner == null || !inner.hasNext()) {
            if (!outer.hasNext()) {
                return false;
            }
            inner = (Iterator) sequence.toIterator.invoke(sequence.transform.invoke(outer.next()));
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return inner.next();
    }
}
