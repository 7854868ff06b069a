/*
 * One iterator class that serves five kinds of source, recorded in kind by the constructor used.
 * Kind 0 generates values from a seed function and a step function until null. Kinds 1 and 2
 * delegate to a scan-built BuilderIterator and remove at a recorded index. Kind 3 follows links
 * stored in a map, and kind 4 yields a start-to-end window of another iterator. Current and
 * position mean different things per kind, so every method switches on kind.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiIterator implements Iterator, MappedMarker {
    public final int kind;
    /**
     * Kind 0 holds the last generated element, kinds 1 and 2 the delegate iterator, kind 3 the
     * next element to return, and kind 4 the underlying iterator.
     */
    public Object current;
    public final Object source;
    /**
     * Kind 0 uses -2 for not started, -1 for next value not yet computed, 0 for exhausted and 1
     * for a value ready. Kinds 1 and 2 keep the index for remove, or -1 for none. Kind 3 counts
     * returned elements, and kind 4 counts consumed underlying elements.
     */
    public int position;

    public MultiIterator(BackedSet source) {
        this.kind = 2;
        this.source = source;
        this.position = -1;
        // The scan object receives this iterator itself; the holder it produces becomes the
        // delegate for hasNext and next.
        this.current = SpanUtils.createCallHolder(new PackedLongScan(source, this));
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.kind;
        Object obj = this.source;
        boolean z = true;
        switch (i) {
            case 0:
                // Advances only when no value is pending. Once advance yields null, position stays
                // 0 and the generator is never called again.
                if (this.position < 0) {
                    advance();
                }
                if (this.position != 1) {
                    z = false;
                }
                return z;
            case 1:
                return ((BuilderIterator) this.current).hasNext();
            case 2:
                return ((BuilderIterator) this.current).hasNext();
            case 3:
                // Compares returned elements against the map size rather than checking for a next
                // link.
                return this.position < ((Map) obj).size();
            default:
                IntRangeSequence intRangeSequence = (IntRangeSequence) obj;
                Iterator iterator = (Iterator) this.current;
                // skip elements before the start of the range
                while (this.position < intRangeSequence.startIndex && iterator.hasNext()) {
                    iterator.next();
                    this.position++;
                }
                // Example: start 2 and end 4 over a, b, c, d, e skip a and b, then allow c and d.
                // Once position reaches 4 this returns false.
                if (this.position < intRangeSequence.endIndex) {
                    return iterator.hasNext();
                }
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.kind;
        Object obj = this.source;
        Object obj2 = null;
        switch (i) {
            case 0:
                if (this.position < 0) {
                    advance();
                }
                if (this.position != 0) {
                    Object obj3 = this.current;
                    // getClass acts as a null check. Setting position to -1 makes the next call
                    // derive the following element from this one.
                    obj3.getClass();
                    obj2 = obj3;
                    this.position = -1;
                    break;
                } else {
                    Log2.noSuchElement();
                    break;
                }
            case 1:
                return ((BuilderIterator) this.current).next();
            case 2:
                return ((BuilderIterator) this.current).next();
            case 3:
                if (hasNext()) {
                    Object obj4 = this.current;
                    this.position++;
                    // Each element is the map key for links naming its successor. A missing entry
                    // means the element no longer hashes to where it was stored.
                    ElementLinks links = (ElementLinks) ((Map) obj).get(obj4);
                    if (links == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + obj4 + ") has changed after it was added to the persistent set.");
                    }
                    this.current = links.next;
                    obj2 = obj4;
                    break;
                } else {
                    Log2.noSuchElement();
                    break;
                }
            default:
                IntRangeSequence intRangeSequence = (IntRangeSequence) obj;
                Iterator iterator = (Iterator) this.current;
                while (this.position < intRangeSequence.startIndex && iterator.hasNext()) {
                    iterator.next();
                    this.position++;
                }
                int i3 = this.position;
                if (i3 < intRangeSequence.endIndex) {
                    this.position = i3 + 1;
                    obj2 = iterator.next();
                    break;
                } else {
                    Log2.noSuchElement();
                    break;
                }
        }
        return obj2;
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                int i2 = this.position;
                // Removes at the recorded index once, then clears it, so a second remove does
                // nothing.
                if (i2 != -1) {
                    ((BackedList) obj).backing.removeAt(i2);
                    this.position = -1;
                    return;
                }
                return;
            case 2:
                int i3 = this.position;
                if (i3 != -1) {
                    ((BackedSet) obj).backing.removeAt(i3);
                    this.position = -1;
                    return;
                }
                return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public void advance() {
        int i = this.position;
        FileTreeIterable fileTreeIterable = (FileTreeIterable) this.source;
        Object a2;
        // The first call uses the seed function and later calls pass the previous element to the
        // step function; seed 1 with step x+1 gives 1, 2, 3 and so on until the step returns null.
        if (i == -2) {
            a2 = ((Function0) fileTreeIterable.source).invoke();
        } else {
            Object previous = Objects.requireNonNull(this.current);
            a2 = ((Function1) fileTreeIterable.option).invoke(previous);
        }
        this.current = a2;
        this.position = a2 == null ? 0 : 1;
    }

    public MultiIterator(IntRangeSequence intRangeSequence) {
        this.kind = 4;
        this.source = intRangeSequence;
        // Position keeps its default of 0 and counts elements taken from the source iterator.
        this.current = intRangeSequence.source.iterator();
    }

    public MultiIterator(FileTreeIterable fileTreeIterable) {
        this.kind = 0;
        this.source = fileTreeIterable;
        this.position = -2;
    }

    public MultiIterator(BackedList backedList) {
        this.kind = 1;
        this.source = backedList;
        this.position = -1;
        this.current = SpanUtils.createCallHolder(new PackedIntScan(backedList, this));
    }

    /**
     * Current starts at the first element to return and position starts at 0.
     */
    public MultiIterator(Object obj, Map map) {
        this.kind = 3;
        this.current = obj;
        this.source = map;
    }

    /** A generated sequence's iterator, for callers that hold the sequence as a LazySequence. */
    public MultiIterator(LazySequence sequence) {
        // The cast requires the sequence to be a FileTreeIterable; any other LazySequence fails
        // here with ClassCastException.
        this((FileTreeIterable) sequence);
    }
}
