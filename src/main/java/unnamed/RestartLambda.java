package unnamed;

/**
 * Restart blocks of composable calls: when its scope recomposes, each reruns its call with the
 * arguments it was made with. kind picks the call.
 */
public final class RestartLambda implements Function2 {
    private final int kind;
    private final int changed;
    private final Object owner;
    private final Modifier modifier;
    private final Alignment alignment;
    private final ComposableLambdaImpl content;

    public RestartLambda(Object owner, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
        this.modifier = null;
        this.alignment = null;
        this.content = null;
    }

    /** SharedUtils' kind 8: the dialogs host of a DialogNavigator (owner). */
    public RestartLambda(int changed, int kind, Object owner) {
        this(owner, changed, kind);
    }

    public RestartLambda(Modifier modifier, Alignment alignment, ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.owner = null;
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 5:
                ((DialogContentLayout) owner).Content(flags, (Composer) composer);
                break;
            case 8:
                SharedUtils.renderTranslatedItems((DialogNavigator) owner, (Composer) composer, flags);
                break;
            default:
                NavigationKt.AlignedBox(modifier, alignment, content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
