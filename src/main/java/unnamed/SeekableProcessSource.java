package unnamed;

/**
 * A transition state that can also be seeked (SeekableTransitionState): current and target are
 * states of their own, and the transition it drives is kept; SeekableState seeks it.
 */
public class SeekableProcessSource extends SeekableState {
    public SeekableProcessSource(Object initial) {
        super(initial);
        b = targetState;
        c = currentState;
    }

    @Override
    public Object currentValue() {
        return currentState.getValue();
    }

    @Override
    public Object targetValue() {
        return targetState.getValue();
    }

    @Override
    public void setCurrent(Object value) {
        currentState.setValue(value);
    }

    @Override
    public void transitionConfigured(ProcessState transition) {
        this.transition = transition;
    }

    @Override
    public void transitionRemoved() {
        transition = null;
    }

    /** Short names of targetState and currentState (NavHost's entry content and the seek engine read them). */
    public final MutableState b, c;

    /** Sets the transition this state drives (null when the transition leaves the composition). */
    public final void D(ProcessState transition) {
        this.transition = transition;
    }
}
