package unnamed;

/**
 * Content composed under a provided value (kind 18: ComposeUtils.ProvideStateRegistry's content,
 * which runs the caller's content with the registry it provides).
 */
public final class ProviderContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final Object value;
    public final int kind;

    public ProviderContent(ComposableLambdaImpl content, Object value, int kind) {
        this.content = content;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
