package unnamed;

import java.util.Arrays;

/**
 * A growable array: the first size slots of content are the items. Callers read the array and
 * the size directly, under either of their two names.
 */
public final class ItemVector {
    public Object[] content, h;
    public int size, j;

    public ItemVector(Object[] content) {
        this.content = content;
        this.h = content;
    }

    final void setSize(int value) {
        size = value;
        j = value;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
            h = content;
        }
        content[size] = item;
        setSize(size + 1);
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    /** Removes and returns the item at index; later items move down. */
    public Object removeAt(int index) {
        Object item = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        setSize(size - 1);
        content[size] = null;
        return item;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        setSize(0);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** The short names that some callers use. */
    public void b(Object item) {
        add(item);
    }

    /** Removes the first item equal to item; false when there is none. */
    public boolean k(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public Object l(int index) {
        return removeAt(index);
    }
}
