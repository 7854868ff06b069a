package unnamed;

/**
 * A pager's snapping fling behaviour (Pairs.NavigationBar remembers it): the pager's snap layout
 * (FlingHandler, with the pager's drag dispatch and snap state), the decay a fling first runs
 * (the remembered spline decay) and the spring that settles on the snapped page. Nothing flings
 * with it: only NavigationBar's own restart calls NavigationBar.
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
