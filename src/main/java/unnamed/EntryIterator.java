/*
 * Iterator with two modes fixed by the constructor. Mode 0 walks a MapStorage through
 * MapKeyIterator and supports remove. Mode 1 wraps the iterator of collection.q and rejects
 * remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, MappedMarker {

    public final int mode;
    public final Iterator source;

    public EntryIterator(MapStorage builder) {
        this.mode = 0;
        // Eight eq3 iterators, each given this instance, are handed to MapKeyIterator.
        ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new eq3(this);
        }
        this.source = new MapKeyIterator(builder, iterators);
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads MapKeyIterator's j field instead of calling its hasNext.
                return ((MapKeyIterator) this.source).j;
        }

        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((MapKeyIterator) this.source).next();
            default:
                // Mode 1 casts each element to xu3, so any other element type throws
                // ClassCastException.
                return (xu3) this.source.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((MapKeyIterator) this.source).remove();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public EntryIterator(vu3 collection) {
        this.mode = 1;
        this.source = collection.q.iterator();
    }
}
