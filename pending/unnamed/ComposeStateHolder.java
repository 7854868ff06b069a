package unnamed;

/**
 * Adds no members to ClosableIterable.
 */
public interface ComposeStateHolder extends ClosableIterable {
}
