package unnamed;

/**
 * Restart block of ComposeUtils.ProvideStateRegistry (kind 4; new file, waits here with it):
 * recomposing calls it again with the same content.
 */
public final class ProviderBlock implements Function2 {
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public ProviderBlock(ComposableLambdaImpl content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.ProvideStateRegistry(content, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
