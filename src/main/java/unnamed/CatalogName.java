package unnamed;

/** A name a catalog is known by. */
public final class CatalogName {
    public final String key;

    public CatalogName(String key) {
        this.key = key;
    }
}
