/*
 * Two-argument function that passes a layout scope, a float and a fixed anchor array to
 * AnchorLayouts.placeAnchors, with a boolean flag chosen by the mode fixed at construction.
 */
package unnamed;

public final class AnchorDragLambda extends Lambda implements Function2 {
    public final int mode;
    public final LayoutAnchor[] anchors;

    public AnchorDragLambda(LayoutAnchor[] layoutAnchors, int mode) {
        super(2);
        this.mode = mode;
        this.anchors = layoutAnchors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        LayoutAnchor[] layoutAnchors = this.anchors;
        // Mode 0 passes true; any other mode, such as 1 or 5, passes false.
        switch (mode) {
            case 0:
                return AnchorLayouts.placeAnchors((LayoutScope) obj, true, layoutAnchors, ((Number) obj2).floatValue());
            default:
                return AnchorLayouts.placeAnchors((LayoutScope) obj, false, layoutAnchors, ((Number) obj2).floatValue());
        }
    }
}
