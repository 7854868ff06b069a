package unnamed;

/**
 * A popup's content in its window (kind 1): a box whose measured size goes to the popup (which
 * then moves), holding the caller's current content.
 */
public final class oc implements Function2 {
    public final dm2 layout;
    public final State content;
    public final int kind;

    public oc(dm2 layout, State content, int kind) {
        this.layout = layout;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        Modifier modifier = ModifierCompanion.INSTANCE.then(new CallbackElement(size -> {
            layout.setPopupContentSize(((PackedSize) size).value);
            return Unit.INSTANCE;
        }));
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeNames.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, BoxMeasurePolicy.boxMeasurePolicy(CoroutineContext.TopStart, false));
        NodeUpdater.set(ComposeNodeNames.setCompositionLocalMap, composer, localMap);
        NodeUpdater.set(ComposeNodeNames.setModifier, composer, modifier);
        NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash);
        ((Function2) content.getValue()).invoke(composer, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
