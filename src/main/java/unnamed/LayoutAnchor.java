package unnamed;

/** One anchor that AnchorDragLambda hands to AnchorLayouts.placeAnchors. */
public interface LayoutAnchor {
}
