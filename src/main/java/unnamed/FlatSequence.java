package unnamed;

import java.util.Iterator;

/**
 * The elements of every inner sequence in turn: each element of source is passed through
 * transform, and toIterator turns the result into an Iterator.
 */
public final class FlatSequence implements LazySequence {
    public final LazySequence source;
    public final Function1 transform;
    public final Function1 toIterator;

    public FlatSequence(LazySequence source, Function1 transform, Function1 toIterator) {
        this.source = source;
        this.transform = transform;
        this.toIterator = toIterator;
    }

    @Override
    public Iterator iterator() {
        return new SequenceCursor(this);
    }
}
