package unnamed;

/** The slot shown after a measured content box (ComposeContentLambda kind 2); show gets the reader of the content's height. */
public interface ContentSlot {
    void show(Function0 contentHeight, Composer composer, int changed);
}
