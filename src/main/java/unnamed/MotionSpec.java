package unnamed;

/** How a value animates (an animation spec): it builds the spec that works on AnimationVectors. */
public interface MotionSpec {
    av3 a(TwoWayConverter converter);
}
