package unnamed;

/** A feed item showing an app: its event, whose key ContinuationLambda kind 1 matches. */
public final class AppFeedItem implements FeedItem {
    public final Entry entry;

    public AppFeedItem(Entry entry) {
        this.entry = entry;
    }
}
