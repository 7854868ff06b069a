/*
 * Animates a value from initial to target. The constructor turns both ends and the starting
 * velocity into vectors through the converter and asks the spec once for the duration. After that,
 * b, f and g sample the spec at a play time in nanoseconds. Whenever g reports the time finished,
 * b returns target itself instead of a converted sample.
 */
package unnamed;

/**
 * The animation of a value from initial to target by a spec, started at an initial velocity
 * (zero when null). Times are play times in nanoseconds.
 */
public final class TargetAnimation implements qf {
    public final av3 spec;
    public final TwoWayConverter converter;
    public final Object initial;
    public final Object target;
    final AnimationVector initialVector;
    final AnimationVector targetVector;
    final AnimationVector velocityVector;
    final long duration;

    public TargetAnimation(MotionSpec spec, TwoWayConverter converter, Object initial, Object target, AnimationVector initialVelocity) {
        // spec.a(converter) gives the av3 that the duration and every later sample use, so the
        // MotionSpec passed in is not kept.
        this.spec = spec.a(converter);
        this.converter = converter;
        this.initial = initial;
        this.target = target;
        initialVector = converter.toVector(initial);
        targetVector = converter.toVector(target);
        // With no velocity given, initialVector.newVector() supplies the starting velocity, which
        // the class comment calls zero.
        velocityVector = initialVelocity != null ? initialVelocity.copy() : initialVector.newVector();
        // The duration is computed once from the three vectors, and c returns this stored value.
        duration = this.spec.durationNanos(initialVector, targetVector, velocityVector);
    }

    @Override
    public boolean a() {
        return spec.isInfinite();
    }

    @Override
    public Object b(long time) {
        if (g(time)) {
            return target;
        }
        return converter.fromVector(spec.l(time, initialVector, targetVector, velocityVector));
    }

    @Override
    public long c() {
        return duration;
    }

    @Override
    public TwoWayConverter d() {
        return converter;
    }

    @Override
    public Object e() {
        return target;
    }

    @Override
    public AnimationVector f(long time) {
        return spec.p(time, initialVector, targetVector, velocityVector);
    }

    @Override
    public boolean g(long time) {
        // An infinite animation is never finished, whatever the time, so b keeps sampling the spec
        // for it and never jumps to target.
        return !a() && qf.super.g(time);
    }

    /** The names other callers use for b and g. */
    public Object valueAt(long time) {
        return b(time);
    }

    public boolean isFinishedAt(long time) {
        return g(time);
    }
}
