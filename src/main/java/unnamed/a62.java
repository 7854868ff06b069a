package unnamed;

/**
 * A transition state whose target is set from outside (MutableTransitionState): AnimatedVisibility
 * content of a sheet or dialog is shown through it; the transition moves current to target.
 */
public final class a62 extends CarouselItem {
    public final MutableState currentState;
    public final MutableState targetState;

    public a62(Object initialState) {
        currentState = new MutableState(initialState);
        targetState = new MutableState(initialState);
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
}
