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
        BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(CoroutineContext.TopStart, false), modifier,
                () -> ((Function2) content.getValue()).invoke(composer, 0));
        return Unit.INSTANCE;
    }
}
