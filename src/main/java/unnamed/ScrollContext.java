package unnamed;

/** The scope of a scroll block (ScrollScope): scrollBy scrolls by delta and gives the part consumed. */
public interface ScrollContext {
    float scrollBy(float delta);
}
