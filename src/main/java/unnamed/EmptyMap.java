package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

/**
 * The shared empty read-only map. It equals any other empty map.
 */
public final class EmptyMap extends AbstractMap implements Serializable, MappedMarker {
    public static final EmptyMap INSTANCE = new EmptyMap();
    /** The short name that some callers use for INSTANCE. */
    public static final EmptyMap h = INSTANCE;

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return EmptySet.INSTANCE;
    }

    /** The search view model's name for INSTANCE. */
    public static final EmptyMap instance = INSTANCE;
}
