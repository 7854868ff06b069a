package unnamed;

/**
 * An animation spec on AnimationVectors: l gives the value and p the velocity at a play time
 * (nanoseconds), from the initial and target values and the initial velocity.
 */
public interface av3 {
    AnimationVector l(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    AnimationVector p(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    default boolean isInfinite() {
        return false;
    }
}
