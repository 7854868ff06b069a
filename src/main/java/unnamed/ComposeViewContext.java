package unnamed;

/**
 * What a compose view composes under: the recomposer of its compositions, and how many views
 * are attached to it.
 */
public class ComposeViewContext {
    public final CompositionRunner recomposer;
    int attached;

    public ComposeViewContext(CompositionRunner recomposer) {
        this.recomposer = recomposer;
    }

    /** A view that already held this context is attached again. */
    public void onReattach() {
        attached++;
    }
}
