package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The tables a store observation watches. */
public final class QueryFilters {
    private QueryFilters() {
    }

    /** The one-table set of group (the lists store observes the stacks table). */
    public static Set<ContentType> forGroup(ContentType group) {
        return EnumSet.of(group);
    }
}
