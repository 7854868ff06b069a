package unnamed;

/**
 * Adds no members to MappedMarker.
 */
public interface ComposeStateHolder extends MappedMarker {
}
