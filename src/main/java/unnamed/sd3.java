/*
 * Delays a wrapped spec by shifting its time axis: callers see the start values until delay
 * passes, then the spec's own curve on time minus delay.
 */
package unnamed;

/** Holds a spec at its initial value and velocity for delay nanoseconds, then runs it. */
public final class sd3 implements av3 {
    public final av3 spec;
    public final long delay;

    public sd3(av3 spec, long delay) {
        this.spec = spec;
        this.delay = delay;
    }

    @Override
    public AnimationVector l(long time, AnimationVector from, AnimationVector to, AnimationVector velocity) {
        // With delay 100 and time 150, the spec is asked for time 50.
        return time < delay ? from : spec.l(time - delay, from, to, velocity);
    }

    @Override
    public AnimationVector p(long time, AnimationVector from, AnimationVector to, AnimationVector velocity) {
        return time < delay ? velocity : spec.p(time - delay, from, to, velocity);
    }

    @Override
    public long durationNanos(AnimationVector from, AnimationVector to, AnimationVector velocity) {
        // A 300 ns spec with delay 100 thus lasts 400 ns.
        return spec.durationNanos(from, to, velocity) + delay;
    }

    @Override
    public boolean isInfinite() {
        return spec.isInfinite();
    }
}
