package unnamed;

/**
 * Where a transition starts from and goes to (TransitionState): the state it rests in now and
 * the one it should reach. h() is the current state.
 */
public abstract class CarouselItem {
    public abstract Object currentValue();

    public abstract Object targetValue();

    /** The transition reached value: it is the current state now. */
    public abstract void setCurrent(Object value);

    /** Called once by the transition that this state drives. */
    public void transitionConfigured(ProcessState transition) {
    }

    public final Object h() {
        return currentValue();
    }

    /** Called when the transition that this state drives leaves the composition. */
    public void transitionRemoved() {
    }
}
