package unnamed;

/**
 * DisposableEffect bodies, by kind. 0 and 1: a remembered transition leaving the composition tells its
 * source that it no longer drives it.
 */
public final class DisposeLambda implements Function1 {
    public final Object first;
    public final int kind;

    public DisposeLambda(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        ProcessState transition = (ProcessState) first;
        return (DisposableEffectResult) () -> transition.a.transitionRemoved();
    }
}
