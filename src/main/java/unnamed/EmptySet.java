package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty read-only set. It equals any other empty set.
 */
public final class EmptySet extends AbstractSet implements Serializable, MappedMarker {
    public static final EmptySet INSTANCE = new EmptySet();
    /** The short name that some callers use for INSTANCE. */
    public static final EmptySet h = INSTANCE;

    private EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    /** The search view model's name for INSTANCE. */
    public static final EmptySet instance = INSTANCE;
}
