package unnamed;

/** Size limits a catalog bundle download must keep: entries, bytes per entry, and total bytes (IoliteConfig's, the bundle reader's config). */
public class CatalogConfig {
    public final int maxEntries;
    public final long maxEntrySize;
    public final long maxTotalSize;

    public CatalogConfig(int maxEntries, long maxEntrySize, long maxTotalSize) {
        this.maxEntries = maxEntries;
        this.maxEntrySize = maxEntrySize;
        this.maxTotalSize = maxTotalSize;
    }
}
