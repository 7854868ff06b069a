package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** A map that holds nothing; EmptyHolder.INSTANCE (also EMPTY, h, MAP) is the one instance. */
public abstract class HolderBase extends AbstractMap {
    public static final EmptyHolder INSTANCE = new EmptyHolder(), EMPTY = INSTANCE, h = INSTANCE, MAP = INSTANCE;

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
