package unnamed;

/**
 * Marks the library's own collections and iterators, the ones Kotlin sees as read-only or mutable
 * by their declared type.
 */
public interface MappedMarker {
}
