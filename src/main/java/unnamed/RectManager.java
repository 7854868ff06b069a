package unnamed;

/** The layout rects a view keeps for its tracked layout nodes (AndroidComposeView.getRectManager). */
public final class RectManager {
    public final RectList rects = new RectList();
}
