package unnamed;

/** A catalog as its stored rows refer to it: a is its row id (catalog_id). */
public final class CatalogRowId {
    public final long a;

    public CatalogRowId(long a) {
        this.a = a;
    }
}
