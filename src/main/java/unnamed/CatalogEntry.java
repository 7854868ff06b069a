package unnamed;

/** A catalog app entry as the zap sheet sees it: whether the zap goes to a catalog. */
public final class CatalogEntry {
    public final boolean catalog;

    public CatalogEntry(boolean catalog) {
        this.catalog = catalog;
    }
}
