/*
 * An animation spec that plays a fixed-length tween. It stores a duration, a delay and an easing
 * curve, and turns them into an animation through a. Its equality and hash depend only on those
 * three values.
 */
package unnamed;

/** A tween: after delay, moves to the target in duration (ms) along easing. */
public final class TweenSpec implements RememberedSpring {
    public final int duration;
    public final int delay;
    public final EasingCurve easing;

    public TweenSpec(int duration, int delay, EasingCurve easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public av3 a(TwoWayConverter converter) {
        return new nh3(new ax0(duration, delay, easing));
    }

    @Override
    public boolean equals(Object other) {
        // Two specs are equal only when duration, delay and easing all match, so these are the
        // same three values that hashCode combines.
        return other instanceof TweenSpec && ((TweenSpec) other).duration == duration
                && ((TweenSpec) other).delay == delay && ((TweenSpec) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        // For example, duration 300, delay 0 and easing hash h give (300*31 + h)*31 + 0 = 9300*31
        // + 31h = 288300 + 31h.
        return (duration * 31 + easing.hashCode()) * 31 + delay;
    }
}
