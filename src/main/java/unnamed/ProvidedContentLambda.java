package unnamed;

/**
 * The content of RelayLoadingContent under its provided text context menu: a box with the
 * modifier that keeps its layout coordinates in state (the area the menu opens in, which the
 * menu reads through the state factory), around content.
 */
public final class ProvidedContentLambda implements Function2 {
    public final Modifier modifier;
    public final MutableState state;
    public final ComposableLambdaImpl content;
    public final RememberedHolder holder;
    public final Function0 stateFactory;

    public ProvidedContentLambda(Modifier modifier, MutableState state, ComposableLambdaImpl content, RememberedHolder holder, Function0 stateFactory) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
        this.stateFactory = stateFactory;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = ((Number) changed).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object onPositioned = composer.rememberedValue();
            if (onPositioned == ComposerEmpty.EMPTY) {
                onPositioned = (Function1) coordinates -> {
                    state.setValue(coordinates);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onPositioned);
            }
            Modifier positioned = yz3.V(modifier, (Function1) onPositioned);
            BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, false), positioned, () -> content.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
