/*
 * Wraps a motion spec with a fixed delay: a takes the inner spec's result for the converter and
 * passes it, together with delay, to sd3.
 */
package unnamed;

public final class DelayedSpecProvider implements MotionSpec {
    public final MotionSpec spec;
    public final long delay;

    public DelayedSpecProvider(RememberedSpring spec, long delay) {
        this.spec = spec;
        this.delay = delay;
    }

    @Override
    public final av3 a(TwoWayConverter converter) {
        return new sd3(this.spec.a(converter), this.delay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DelayedSpecProvider) {
            DelayedSpecProvider other = (DelayedSpecProvider) obj;
            return other.delay == this.delay && ih1.r(other.spec, this.spec);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals checks, as the spec's hash times 31 plus
        // Long.hashCode(delay).
        return Long.hashCode(this.delay) + (this.spec.hashCode() * 31);
    }
}
