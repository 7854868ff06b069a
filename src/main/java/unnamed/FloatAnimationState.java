/*
 * Holds a float animation between a start and an end value. The constructor seeds an observable
 * mutable state with the start value and builds a TargetAnimation from the velocity spec, the
 * float converter and both endpoints, and getValue reads the current value from that state.
 */
package unnamed;

public final class FloatAnimationState implements State {
    public boolean isAnimating;
    public boolean isFinished;
    public long startTime;
    public final TransitionSpec animationSpec;
    public Float startValue;
    public Float endValue;
    public final MutableState valueState;
    public TargetAnimation animation;

    public FloatAnimationState(TransitionSpec animationSpec, Float startValue, Float endValue, MotionSpec initialVelocityVector) {
        this.animationSpec = animationSpec;
        this.startValue = startValue;
        this.endValue = endValue;
        valueState = StateFactory.mutableStateOf(startValue);
        Float start = this.startValue;
        Float end = this.endValue;
        TwoWayConverter converter = Ranges.FLOAT_CONVERTER;
        animation = new TargetAnimation(initialVelocityVector, converter, start, end, null);
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }
}
