package unnamed;

/**
 * The jobs ExpandableAnimator launches: kinds 2, 3 and 4 when reset clears its expanded, reversing
 * and playing flags, kind 0 when a playing animation is toggled to its end. Their bodies wait for
 * ExpandableAnimator to come into the build (it waits for ActionDispatcher).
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
        throw new IllegalStateException("AnimatorJob kind " + kind + " has no body");
    }
}
