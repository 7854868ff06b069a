/*
 * Maps a LazySequence lazily: each iterator wraps a fresh source iterator and applies transform
 * only on next.
 */
package unnamed;

import java.util.Iterator;

/**
 * The elements of source, each passed through transform as it is read.
 */
public final class MappedSequence implements LazySequence {
    public final LazySequence source;
    public final Function1 transform;

    public MappedSequence(LazySequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                // transform runs once per next call and never in hasNext; anything it throws
                // escapes from next.
                return transform.invoke(it.next());
            }
        };
    }
}
