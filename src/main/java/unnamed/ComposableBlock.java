package unnamed;

/**
 * Restart block of LoadingContainerKt.LoadingContainerImpl (kind 1; new file, waits here with it):
 * recomposing calls it again with the same arguments.
 */
public final class ComposableBlock implements Function2 {
    public final SubcomposeStateHolder state;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int kind;

    public ComposableBlock(SubcomposeStateHolder state, Modifier modifier, Function2 content, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LoadingContainerKt.LoadingContainerImpl(state, modifier, content, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
