/*
 * Iterator base over a NoteMap that detects concurrent modification by comparing mod counts, while
 * shortAt reuses the same fields to read from a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BaseMapIterator {
    public Object map;
    public int expectedModCount;
    public int lastReturned;
    public int index;

    /**
     * Creates the shared SharedPool on first use; the int constructor skips this.
     */
    public BaseMapIterator() {
        super();
        if (SharedPool.instance == null) {
            SharedPool.instance = new SharedPool(13);
        }
    }

    /**
     * Here map is a ByteBuffer, lastReturned a base offset and expectedModCount a bound, so
     * indexes at or past it read as 0.
     */
    public int shortAt(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((NoteMap) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipEmptySlots() {
        while (this.index < ((NoteMap) this.map).size && ((NoteMap) this.map).keys[this.index] < 0) {
            this.index++;
        }
    }

    public boolean hasNext() {
        return this.index < ((NoteMap) this.map).size;
    }

    public void remove() {
        NoteMap map = (NoteMap) this.map;
        checkForComodification();
        // lastReturned is reset to -1 after each removal, so a second remove without an element
        // returned in between fails.
        if (this.lastReturned != -1) {
            map.compact();
            map.removeAt(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = map.modCount;
            return;
        }
        ErrorLogger.fail("Call next() before removing element from the iterator.");
    }

    public BaseMapIterator(int i) {}
}
