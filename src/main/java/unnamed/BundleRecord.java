package unnamed;

/** The stored row of an accepted catalog bundle: the catalog's row (CatalogInfo), read by its id. */
public class BundleRecord {
    public final long id;

    public BundleRecord(long id) {
        this.id = id;
    }
}
