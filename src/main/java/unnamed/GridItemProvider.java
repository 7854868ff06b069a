package unnamed;

/**
 * What a lazy grid's item measurer reads its items' animator from. Nothing creates this provider yet.
 */
public final class GridItemProvider {
    public ItemScope itemScope;
}
