package unnamed;

/** The scope of animated content's transition (AnimatedContentTransitionScope): the states it goes between and the layout direction. */
public class TransitionScope {
    public final ProcessState transition;
    public LayoutDirection layoutDirection;

    public TransitionScope(ProcessState transition, LayoutDirection layoutDirection) {
        this.transition = transition;
        this.layoutDirection = layoutDirection;
    }

    public Object initialState() {
        return transition.segment().initialState();
    }

    public Object targetState() {
        return transition.segment().targetState();
    }
}
