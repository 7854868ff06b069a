package unnamed;

/** Places a layout's anchors at an offset (AnchorDragLambda; nothing builds one). No first-commit file holds its body. */
public final class AnchorLayouts {
    private AnchorLayouts() {
    }

    public static Object placeAnchors(LayoutScope scope, boolean forward, LayoutAnchor[] anchors, float offset) {
        throw new IllegalStateException("AnchorLayouts.placeAnchors is not reached: nothing builds AnchorDragLambda");
    }
}
