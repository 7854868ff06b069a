package unnamed;

/** The receiver that AnchorDragLambda's anchors are placed in (AnchorLayouts.placeAnchors). */
public interface LayoutScope {
}
