/*
 * Maps a sequence lazily: each call to next pulls one source item and passes it through the
 * sequence's function.
 */
package unnamed;

import java.util.Iterator;

/** The items of a sequence, each passed through the sequence's function. */
public final class ChainedIterator implements Iterator {
    private final Iterator source;
    private final Function1 transform;

    public ChainedIterator(FileTreeIterable sequence) {
        // The sequence's source must be a LazySequence and its option a Function1, or these casts
        // throw ClassCastException.
        this.source = ((LazySequence) sequence.source).iterator();
        this.transform = (Function1) sequence.option;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(source.next());
    }
}
