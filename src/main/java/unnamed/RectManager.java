package unnamed;

/** A view's rectangle registry: the bounds in the view of its layout nodes, by semantics id (rects, short b). */
public final class RectManager {
    public final RectList rects = new RectList();
    public final RectList b = rects;
}
