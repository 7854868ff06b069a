/*
 * Maps play time to a value by clamping the elapsed milliseconds into the tween, and estimates
 * velocity from two values one millisecond apart.
 */
package unnamed;

/** A float tween: after delay, moves from initial to target in duration (ms) along easing. */
public final class ax0 implements FloatAnimationSpec {
    public final int duration;
    public final int delay;
    public final EasingCurve easing;

    public ax0(int duration, int delay, EasingCurve easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public float value(long playTimeNanos, float initial, float target, float initialVelocity) {
        // Example: with duration 300 and delay 100, a play time of 250 ms gives ms 150 and
        // fraction easing(0.5). Times before the delay clamp to 0 and times after the end clamp to
        // 300, and a zero duration jumps straight to target.
        long ms = Math.min(Math.max(playTimeNanos / 1_000_000L - delay, 0L), duration);
        float fraction = duration == 0 ? 1.0f : easing.transform(ms / (float) duration);
        return initial + (target - initial) * fraction;
    }

    /** The change over the last millisecond, per second. */
    @Override
    public float velocity(long playTimeNanos, float initial, float target, float initialVelocity) {
        long ms = Math.min(Math.max(playTimeNanos / 1_000_000L - delay, 0L), duration);
        if (ms <= 0L) {
            return initialVelocity;
        }
        // This rebuilds a play time in nanoseconds that includes the delay, so value() lands on ms
        // again.
        long now = (ms + delay) * 1_000_000L;
        return (value(now, initial, target, initialVelocity) - value(now - 1_000_000L, initial, target, initialVelocity)) * 1000.0f;
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        return (delay + duration) * 1_000_000L;
    }
}
