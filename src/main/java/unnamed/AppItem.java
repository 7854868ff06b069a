package unnamed;

/** An app in a list (search page, curated list, stack): its id and, for page entries, its metadata. */
public final class AppItem {
    public final String id;
    /** The key that lists dedupe by: the app id. */
    public final String identifier;
    public final Object metadata;
    /** The author's stored profile, where the screen has it (the row's "by" line). */
    public final Profile author;

    public AppItem(String id, Object metadata, Profile author) {
        this.id = this.identifier = id;
        this.metadata = metadata;
        this.author = author;
    }

    public AppItem(String id, Object metadata) {
        this(id, metadata, null);
    }

    /** A curated entry: the id alone. */
    public AppItem(String id) {
        this(id, null);
    }
}
