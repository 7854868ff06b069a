package unnamed;

/**
 * Side effects that R8 merged, by kind: 16 makes every slot of a subcompose layout compose its
 * content again (LoadingContainerKt, after a recomposition that did not skip).
 */
public final class ComposeLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ComposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 16) {
            throw new IllegalStateException("ComposeLambda kind " + kind + " is not created by any file");
        }
        ((SubcomposeStateHolder) target).a().i(false);
        return Unit.INSTANCE;
    }
}
