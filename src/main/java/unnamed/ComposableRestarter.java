package unnamed;

/**
 * Restart block of LoadingContainerKt.LoadingContainer (new file; waits here with it): recomposing
 * calls it again with the same arguments.
 */
public final class ComposableRestarter implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int defaultBits;

    public ComposableRestarter(Modifier modifier, Function2 content, int changed, int defaultBits) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LoadingContainerKt.LoadingContainer(modifier, content, (Composer) composer, ChangedFlags.U(this.changed | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
