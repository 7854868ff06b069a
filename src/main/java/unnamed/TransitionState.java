package unnamed;

/**
 * A pager's snapping fling behaviour (Pairs.NavigationBar remembers it): the pager's snap layout
 * (FlingHandler, with the pager's drag dispatch and snap state), the decay a fling first runs
 * (the remembered spline decay) and the spring that settles on the snapped page. The fling itself
 * waits for FlingHandler (foundation layer, another list of this wave).
 */
public final class TransitionState {
    public final Object snapLayout;
    public final ScrollStateHolder decaySpec;
    public final SpringSpec snapSpec;

    public TransitionState(Object snapLayout, ScrollStateHolder decaySpec, SpringSpec snapSpec) {
        this.snapLayout = snapLayout;
        this.decaySpec = decaySpec;
        this.snapSpec = snapSpec;
    }
}
