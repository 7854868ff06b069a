package unnamed;

import android.content.Context;

/** View whose content is set with setContent: it composes that content once attached. */
public class ComposeHost extends AbstractLayout {
    private final MutableState content = StateFactory.mutableStateOf(null);
    private boolean shouldCreateComposition;

    public ComposeHost(Context context) {
        super(context);
    }

    @Override
    public void Content(int changed, Composer composer) {
        Function2 body = (Function2) content.getValue();
        if (body != null) {
            body.invoke(composer, 0);
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    /** Sets the content; an attached view composes it at once. */
    public void setContent(Function2 body) {
        shouldCreateComposition = true;
        content.setValue(body);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }
}
