package unnamed;

/** An animation of one float; vectorized, it runs on each dimension of a vector. */
public interface FloatAnimationSpec extends RememberedSpring {
    float value(long playTimeNanos, float initial, float target, float initialVelocity);

    float velocity(long playTimeNanos, float initial, float target, float initialVelocity);

    long durationNanos(float initial, float target, float initialVelocity);

    @Override
    default av3 a(TwoWayConverter converter) {
        return new nh3(this);
    }
}
