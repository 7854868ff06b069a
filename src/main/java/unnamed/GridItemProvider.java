package unnamed;

/**
 * What a lazy grid's item measurer reads its items' animator from (itemScope, an ItemScope). The
 * field waits for ItemScope to be written; nothing creates this provider yet.
 */
public final class GridItemProvider {
}
