package unnamed;

import java.util.List;

/**
 * Combines List with ClosableIterable and adds no members of its own.
 */
public interface TrackedList extends List, ClosableIterable {
}
