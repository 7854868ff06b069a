package unnamed;

import java.util.LinkedHashSet;

/** The state objects that a snapshot modified, in the order of their first write. */
public final class ModifiedSet extends LinkedHashSet<Object> {
}
