package unnamed;

import java.util.Collection;

/** Appends elements to a list (see ListUtils.addAllTo). */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Collection appendAll(Iterable elements, Collection destination) {
        return ListUtils.addAllTo(elements, destination);
    }
}
