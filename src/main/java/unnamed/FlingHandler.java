package unnamed;

/**
 * What a pager's snapping fling reads its targets from (its snap layout info): the pager state,
 * the rule that picks the final bound a fling of a velocity ends on (finalBound: velocity,
 * lower and upper bound), and how far a fling may go (snapDistance).
 */
public final class FlingHandler {
    public final PagerState state;
    public final TriFunction finalBound;
    public final SnapState snapDistance;

    public FlingHandler(PagerState state, TriFunction finalBound, SnapState snapDistance) {
        this.state = state;
        this.finalBound = finalBound;
        this.snapDistance = snapDistance;
    }
}
