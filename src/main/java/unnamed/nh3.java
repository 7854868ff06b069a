/*
 * Adapts per-float animation specs to whole vectors: each method builds its result from
 * from.newVector() and fills index i from spec(i), which is the one shared spec when built with a
 * single spec, else the array entry at i. Duration is the largest duration over all dimensions.
 */
package unnamed;

/** Runs a FloatAnimationSpec on each dimension of the vectors (one spec for all, or one each). */
public final class nh3 implements av3 {
    private final FloatAnimationSpec single;
    /**
     * Null when one spec serves all dimensions; otherwise it needs an entry for each dimension of
     * the vectors, or spec(i) throws ArrayIndexOutOfBoundsException.
     */
    private final FloatAnimationSpec[] each;

    public nh3(FloatAnimationSpec spec) {
        this.single = spec;
        this.each = null;
    }

    public nh3(FloatAnimationSpec[] specs) {
        this.single = null;
        this.each = specs;
    }

    private FloatAnimationSpec spec(int i) {
        return each == null ? single : each[i];
    }

    @Override
    public AnimationVector l(long time, AnimationVector from, AnimationVector to, AnimationVector velocity) {
        // The new vector's size sets the loop bound, and from, to and velocity are read at the
        // same indices, so all of them need at least that many dimensions.
        AnimationVector out = from.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, spec(i).value(time, from.get(i), to.get(i), velocity.get(i)));
        }
        return out;
    }

    @Override
    public AnimationVector p(long time, AnimationVector from, AnimationVector to, AnimationVector velocity) {
        AnimationVector out = from.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, spec(i).velocity(time, from.get(i), to.get(i), velocity.get(i)));
        }
        return out;
    }

    @Override
    public long durationNanos(AnimationVector from, AnimationVector to, AnimationVector velocity) {
        // Starting at 0 means a vector with no dimensions animates in 0 ns; dimension durations of
        // 300 ms and 500 ms (in nanos) give 500 ms.
        long max = 0L;
        for (int i = 0; i < from.size(); i++) {
            max = Math.max(max, spec(i).durationNanos(from.get(i), to.get(i), velocity.get(i)));
        }
        return max;
    }
}
