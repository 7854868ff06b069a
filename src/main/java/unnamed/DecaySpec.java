package unnamed;

/**
 * An exponential decay (of a fling): from an initial value and velocity (per second) the
 * velocity falls by friction until it is under the threshold; times are in nanoseconds.
 */
public class DecaySpec {
    public final float friction;
    public final float threshold;

    public DecaySpec(float frictionMultiplier, float absVelocityThreshold) {
        this.friction = -4.2f * Math.max(frictionMultiplier, 0.0001f);
        this.threshold = Math.max(0.0000001f, Math.abs(absVelocityThreshold));
    }

    public float valueAt(long playTimeNanos, float initialValue, float initialVelocity) {
        double seconds = playTimeNanos / 1_000_000_000.0;
        return (float) (initialValue + initialVelocity / friction * (Math.exp(friction * seconds) - 1.0));
    }

    public float velocityAt(long playTimeNanos, float initialVelocity) {
        return (float) (initialVelocity * Math.exp(friction * (playTimeNanos / 1_000_000_000.0)));
    }

    public long durationNanos(float initialVelocity) {
        if (Math.abs(initialVelocity) <= threshold) {
            return 0L;
        }
        return (long) (Math.log(threshold / Math.abs(initialVelocity)) / friction * 1_000_000_000.0);
    }

    public float targetValue(float initialValue, float initialVelocity) {
        return initialValue - initialVelocity / friction;
    }
}
