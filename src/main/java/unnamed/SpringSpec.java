/*
 * A spring animation spec. a turns a value type into one Physics per vector dimension, and each
 * Physics solves the closed-form motion of a mass-1 spring. value and velocity evaluate that
 * motion at a play time, and durationNanos searches for the settle time millisecond by
 * millisecond.
 */
package unnamed;

/**
 * A spring of damping ratio a and stiffness b (mass 1); it settles once its distance to the
 * target and its velocity are under the visibility threshold c (a value, or 0.01 per dimension).
 */
public final class SpringSpec implements RememberedSpring {
    public static final float DEFAULT_DAMPING = 1.0f;
    public static final float DEFAULT_STIFFNESS = 1500.0f;
    public final float a;
    public final float b;
    public final Object c;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }

    /** The spring whose arguments left out (mask bits 1, 2, 4) take the defaults. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object threshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? DEFAULT_DAMPING : dampingRatio,
                (mask & 2) != 0 ? DEFAULT_STIFFNESS : stiffness, (mask & 4) != 0 ? null : threshold);
    }

    @Override
    public av3 a(TwoWayConverter converter) {
        // With no threshold, four springs are built at 0.01 each. Otherwise there is one spring
        // per dimension of the converted threshold, using that dimension's value.
        AnimationVector thresholds = c == null ? null : converter.toVector(c);
        int n = thresholds == null ? 4 : thresholds.size();
        FloatAnimationSpec[] springs = new FloatAnimationSpec[n];
        for (int i = 0; i < n; i++) {
            springs[i] = new Physics(a, b, thresholds == null ? 0.01f : thresholds.get(i));
        }
        return new nh3(springs);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringSpec && ((SpringSpec) other).a == a && ((SpringSpec) other).b == b
                && java.util.Objects.equals(((SpringSpec) other).c, c);
    }

    @Override
    public int hashCode() {
        // Mixes c, then a, then b with factor 31, the same three fields that equals compares.
        return (java.util.Objects.hashCode(c) * 31 + Float.hashCode(a)) * 31 + Float.hashCode(b);
    }

    /** The motion of one float on the spring: x(t) is the distance to the target. */
    static final class Physics implements FloatAnimationSpec {
        final float damping;
        final double omega;
        final float threshold;

        Physics(float damping, float stiffness, float threshold) {
            this.damping = damping;
            // With mass 1, the natural angular frequency is the square root of stiffness; the
            // default 1500 gives about 38.73 rad/s.
            this.omega = Math.sqrt(stiffness);
            this.threshold = threshold;
        }

        /** {distance, velocity} after seconds, from distance x0 and velocity v0. */
        double[] at(double seconds, double x0, double v0) {
            double z = damping, w = omega, t = seconds;
            // Damping above 1 is overdamped: there are two real negative roots, r1 and r2, and the
            // constants are fixed by c1 + c2 = x0 and c1*r1 + c2*r2 = v0.
            if (z > 1.0) {
                double root = w * Math.sqrt(z * z - 1.0);
                double r1 = -z * w + root, r2 = -z * w - root;
                double c2 = (r1 * x0 - v0) / (r1 - r2), c1 = x0 - c2;
                return new double[] {c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t),
                        c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t)};
            }
            // Damping of exactly 1 is critical, with x(t) = (x0 + (v0 + w*x0)t)e^(-wt). For x0 = 1
            // and v0 = 0 at stiffness 1500, the velocity is -w*s*e^(-s) with s = wt. It drops
            // under 0.01 only near s = 10.65, about 275 ms, which is later than the distance does.
            if (z == 1.0) {
                double c1 = x0, c2 = v0 + w * x0, e = Math.exp(-w * t);
                return new double[] {(c1 + c2 * t) * e, (c2 - w * (c1 + c2 * t)) * e};
            }
            // Damping below 1 oscillates at the damped frequency wd = w*sqrt(1 - z*z) inside the
            // envelope e^(-zwt). Damping 0 never decays, so durationNanos reaches its 60-second
            // cap.
            double a = -z * w, wd = w * Math.sqrt(1.0 - z * z);
            double c1 = x0, c2 = (v0 - a * x0) / wd, e = Math.exp(a * t);
            double cos = Math.cos(wd * t), sin = Math.sin(wd * t);
            return new double[] {e * (c1 * cos + c2 * sin), e * ((a * c1 + wd * c2) * cos + (a * c2 - wd * c1) * sin)};
        }

        @Override
        public float value(long playTimeNanos, float initial, float target, float initialVelocity) {
            // Past the settle time, the exact target is returned, hiding the small leftover
            // offset. The duration scan runs again on every call.
            if (playTimeNanos >= durationNanos(initial, target, initialVelocity)) {
                return target;
            }
            // Works in offsets from the target, so x0 is initial minus target and the target is
            // added back at the end.
            return (float) (target + at(playTimeNanos / 1e9, initial - target, initialVelocity)[0]);
        }

        @Override
        public float velocity(long playTimeNanos, float initial, float target, float initialVelocity) {
            if (playTimeNanos >= durationNanos(initial, target, initialVelocity)) {
                return 0.0f;
            }
            return (float) at(playTimeNanos / 1e9, initial - target, initialVelocity)[1];
        }

        /** The first millisecond at which both distance and velocity are under the threshold. */
        @Override
        public long durationNanos(float initial, float target, float initialVelocity) {
            // Zero stiffness gives omega 0, and the spring counts as settled at once.
            if (omega == 0.0) {
                return 0L;
            }
            // Checks each whole millisecond up to 60 seconds; if none settles, the 60-second cap
            // is returned.
            for (long ms = 0; ms < 60_000L; ms++) {
                double[] s = at(ms / 1000.0, initial - target, initialVelocity);
                if (Math.abs(s[0]) < threshold && Math.abs(s[1]) < threshold) {
                    return ms * 1_000_000L;
                }
            }
            return 60_000_000_000L;
        }
    }
}
