package unnamed;

/**
 * How animated content changes (togetherWith): the entering content's transition, the exiting
 * one's, the entering content's z index and the size transform (d).
 */
public final class ContentTransform {
    public final SelectionAnchorState a;
    public final SelectionDirection b;
    public final float c;
    public final Object d;

    public ContentTransform(SelectionAnchorState enter, SelectionDirection exit, float zIndex, Object sizeTransform) {
        this.a = enter;
        this.b = exit;
        this.c = zIndex;
        this.d = sizeTransform;
    }
}
