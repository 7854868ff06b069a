package unnamed;

import java.util.HashMap;

/** A map from a key to the list of values registered under it. */
public final class MultiMap extends HashMap<Object, Object> {
}
