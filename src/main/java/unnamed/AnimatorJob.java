package unnamed;

/**
 * The jobs ExpandableAnimator launches: kinds 2, 3 and 4 stop the animation whose flag reset
 * cleared (the placement, the appearance and the disappearance), kind 0 jumps a toggled
 * disappearance to full visibility.
 */
public final class AnimatorJob implements Function2 {
    public final Object animator;
    public final int kind;

    public AnimatorJob(Object animator, Continuation completion, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ExpandableAnimator owner = (ExpandableAnimator) animator;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return owner.scaleAnimation.snapTo(Float.valueOf(1.0f), continuation);
            case 2:
                return owner.sizeAnimation.stop(continuation);
            default:
                return owner.scaleAnimation.stop(continuation);
        }
    }
}
