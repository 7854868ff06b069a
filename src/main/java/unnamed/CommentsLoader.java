package unnamed;

/** The comments list's loader: the "load more" button asks it for the next page. */
public interface CommentsLoader {
    void loadMore();
}
