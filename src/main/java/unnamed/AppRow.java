/*
 * Carries ten column values of one stored app row, set once by the constructor in the order given;
 * unlike AppRelease, it has no row key, catalog, app id or pubkey.
 */
package unnamed;

/** The stored row of an app in a catalog, read before a listing update fills in what it lacks. */
public final class AppRow {
    public final String certificateHash;
    /**
     * createdAt and versionCode are primitive longs, so only the String fields can hold null.
     */
    public final long createdAt;
    public final String eventPubkey;
    public final String name;
    public final String summary;
    public final String repository;
    public final String version;
    public final long versionCode;
    public final String channel;
    public final String metadata;

    public AppRow(String certificateHash, long createdAt, String eventPubkey, String name, String summary, String repository,
            String version, long versionCode, String channel, String metadata) {
        this.certificateHash = certificateHash;
        this.createdAt = createdAt;
        this.eventPubkey = eventPubkey;
        this.name = name;
        this.summary = summary;
        this.repository = repository;
        this.version = version;
        this.versionCode = versionCode;
        this.channel = channel;
        this.metadata = metadata;
    }
}
