package unnamed;

/** The bookmark lists' cache that a bookmark sync (BookmarkSyncBlock) reads and updates: the lists store's LocalState. */
public interface ListCache {
}
