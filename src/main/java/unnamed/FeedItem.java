package unnamed;

/** An item of a feed's rows (ContinuationLambda kind 1 searches them for an app). */
public interface FeedItem {
}
