package unnamed;

/**
 * An app as a list row (the updates list, search results): its id. The other members that
 * pending callers read are added with those callers.
 */
public final class AppItem {
    public final String id;

    public AppItem(String id) {
        this.id = id;
    }
}
