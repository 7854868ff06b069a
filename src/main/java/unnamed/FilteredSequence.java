package unnamed;

import java.util.Iterator;

/**
 * The elements of source for which predicate returns sendWhen (true keeps matches, false drops them).
 */
public final class FilteredSequence implements LazySequence {
    public final LazySequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(LazySequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
