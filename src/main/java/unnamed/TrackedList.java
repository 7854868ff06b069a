package unnamed;

import java.util.List;

/**
 * Combines List with MappedMarker and adds no members of its own.
 */
public interface TrackedList extends List, MappedMarker {
}
