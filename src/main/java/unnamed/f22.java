package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import dev.welsalio.app.R;

/**
 * The window of a modal bottom sheet: a full-screen transparent dialog whose content view (p)
 * composes as a child of the caller's composition. Back asks the sheet to dismiss
 * (onDismissRequest) when its properties allow, instead of closing the window; the caller
 * dismisses the dialog once the sheet is hidden.
 */
public final class f22 extends ComponentDialog {
    public final ComposeHost p;
    private Function0 onDismissRequest;
    private t22 properties;

    public f22(Function0 onDismissRequest, t22 properties, View composeView, LayoutDirection layoutDirection) {
        super(new ContextThemeWrapper(composeView.getContext(), android.R.style.Theme_Translucent_NoTitleBar));
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        p = new ComposeHost(getContext());
        p.setClipChildren(false);
        // The sheet's view models are the screen's: the content finds the caller's owner.
        p.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelOwner.findOwner(composeView));
        setContentView(p);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        h(onDismissRequest, properties, 0L, layoutDirection);
    }

    /** Composes content in the window, under the caller's composition (parent). */
    public void setContent(w21 parent, Function2 content) {
        p.setParentCompositionContext(parent);
        p.setContent(content);
    }

    /**
     * New parameters from a recomposition: the dismiss request, the properties and the content's
     * layout direction. color is the sheet's own; the window draws none.
     */
    public void h(Function0 onDismissRequest, t22 properties, long color, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        p.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** The platform cancels the window on back: the sheet is asked to dismiss instead, when allowed. */
    @Override
    public void cancel() {
        if (properties.dismissOnBackPress) {
            onDismissRequest.invoke();
        }
    }
}
