package unnamed;

/** What the comments' load-more footer is given (NoteContent); no member is read yet. */
public final class LoadMoreHandle {
}
