package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** A map that holds nothing; EmptyHolder.INSTANCE is the one instance. */
public abstract class HolderBase extends AbstractMap {
    public static final EmptyHolder INSTANCE = new EmptyHolder(), EMPTY = INSTANCE, MAP = INSTANCE, h = INSTANCE;

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
