package unnamed;

/**
 * ExpandableAnimator's reveal: runs AnimatedRevealLambda.kt's animatedReveal (from 0 when animated,
 * to 1 by spec, each frame giving the progress to node and calling the animator's callbacks; the
 * reversing flag is cleared at the end).
 */
public final class AnimatedRevealLambda implements Function2 {
    public final boolean animated;
    public final Object animator;
    public final MotionSpec spec;
    public final ProgressAnimation node;

    public AnimatedRevealLambda(boolean animated, Object animator, MotionSpec spec, ProgressAnimation node, Continuation completion) {
        this.animated = animated;
        this.animator = animator;
        this.spec = spec;
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return AnimatedRevealLambdaKt.animatedReveal(animated, (ExpandableAnimator) animator, spec, node, (Continuation) completion);
    }
}
