package unnamed;

/** An animation spec on vectors with a fixed duration (o) and delay (k), in milliseconds. */
public interface dv3 extends av3 {
    int k();

    int o();

    @Override
    default long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return (k() + o()) * 1_000_000L;
    }
}
