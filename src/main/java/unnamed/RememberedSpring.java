package unnamed;

/** An animation spec that ends (a finite spec): tween, spring, keyframes... */
public interface RememberedSpring extends MotionSpec {
}
