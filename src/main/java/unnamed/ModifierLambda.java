package unnamed;

/**
 * Kind 7: the magnifier of a selection (ComposeLambdaDispatcher), over where it looks
 * (sourceCenter) and what it reports of its size (onSizeChanged). Not reached: no file builds
 * ComposeLambdaDispatcher kind 7 or its default kind.
 */
public final class ModifierLambda implements Function1 {
    public final Function0 sourceCenter;
    public final Function1 onSizeChanged;
    public final int kind;

    public ModifierLambda(Function0 sourceCenter, Function1 onSizeChanged, int kind) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("ModifierLambda kind " + kind + ": only ComposeLambdaDispatcher kind 7 and its default kind build it, and no file builds those kinds");
    }
}
