package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty read-only list. It equals any other empty list.
 */
public final class EmptyList extends AbstractList implements RandomAccess, Serializable, MappedMarker {
    public static final EmptyList INSTANCE = new EmptyList();
    /** Other names that callers use for INSTANCE. */
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList h = INSTANCE;
    public static final EmptyList instance = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
