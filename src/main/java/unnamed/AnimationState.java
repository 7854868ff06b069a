package unnamed;

/**
 * The state of an animated value: the value (value, also named i), its velocity, the time of the
 * last frame and when it finished (Long.MIN_VALUE: not yet), and whether it is running.
 */
public final class AnimationState implements State {
    public final TwoWayConverter converter;
    public final MutableState value;
    public final MutableState i;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector velocity) {
        this.converter = converter;
        this.value = StateFactory.mutableStateOf(initialValue);
        this.i = value;
        this.velocityVector = velocity != null ? velocity.copy() : converter.toVector(initialValue).newVector();
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    public Object getVelocity() {
        return converter.fromVector(velocityVector);
    }

    /** A copy with the same value, velocity, times and running flag. */
    public AnimationState copy() {
        AnimationState copy = new AnimationState(converter, getValue(), velocityVector);
        copy.lastFrameTimeNanos = lastFrameTimeNanos;
        copy.finishedTimeNanos = finishedTimeNanos;
        copy.isRunning = isRunning;
        return copy;
    }
}
