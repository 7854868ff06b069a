package unnamed;

import android.view.View;

/**
 * Composition of a compose view: its content runs with the view's Android composition locals
 * (context, configuration, view, density, layout direction, view model store owner) provided.
 */
public final class WrappedComposition {
    public final AndroidComposeView owner;
    public final CompositionImpl original;

    public WrappedComposition(AndroidComposeView owner, CompositionImpl original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(Function2 content) {
        View view = owner.getView();
        ProvidedValue[] values = {
            AndroidLocals.LOCAL_CONTEXT.provides(view.getContext()),
            AndroidLocals.LocalConfiguration.provides(view.getResources().getConfiguration()),
            AndroidLocals.LOCAL_VIEW.provides(view),
            CompositionLocals.LOCAL_DENSITY.provides(owner.getDensity()),
            CompositionLocals.layoutDirection.provides(owner.getLayoutDirection_2()),
            LocalOwners.LOCAL.provides(ViewTreeViewModelOwner.findOwner(view)),
        };
        original.setContent((composer, changed) -> {
            CommonKt.CompositionLocalProvider(values, content, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    public void dispose() {
        original.dispose();
    }
}
