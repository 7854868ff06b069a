package unnamed;

/** The stored row of an accepted catalog bundle. */
public final class BundleRecord {
    public final long id;

    public BundleRecord(long id) {
        this.id = id;
    }
}
