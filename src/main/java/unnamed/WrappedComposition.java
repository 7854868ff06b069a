package unnamed;

/**
 * Composition of a compose view: its content runs with the view's Android composition locals
 * provided (z90).
 */
public final class WrappedComposition {
    public final AndroidComposeView owner;
    public final CompositionImpl original;

    public WrappedComposition(AndroidComposeView owner, CompositionImpl original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(Function2 content) {
        original.setContent((composer, changed) -> {
            z90.INSTANCE.a(owner, content, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    public void dispose() {
        original.dispose();
    }
}
