package unnamed;

/** The bookmark lists' cache that a bookmark sync (BookmarkSyncBlock) reads and updates. */
public final class ListCache {
}
