package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;

import dev.welsalio.app.R;

/**
 * The window of a dialog: its content view (o) composes as a child of the caller's composition
 * and finds the caller's view model owner. Back asks the dialog to dismiss (onDismissRequest)
 * when its properties allow, instead of closing the window; its clean-up (CleanupTask kind 1)
 * dismisses it and disposes o's composition.
 */
public final class gl0 extends ComponentDialog {
    public final ComposeHost o;
    private Function0 onDismissRequest;
    private dl0 properties;

    public gl0(Function0 onDismissRequest, dl0 properties, View composeView, LayoutDirection layoutDirection) {
        super(new ContextThemeWrapper(composeView.getContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar));
        o = new ComposeHost(getContext());
        o.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelOwner.findOwner(composeView));
        update(onDismissRequest, properties, layoutDirection);
        setContentView(o);
    }

    /** Takes a recomposition's callback, properties and layout direction. */
    public void update(Function0 onDismissRequest, dl0 properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        o.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** The platform cancels the window on back: the dialog is asked to dismiss instead, when allowed. */
    @Override
    public void cancel() {
        if (properties.dismissOnBackPress) {
            onDismissRequest.invoke();
        }
    }
}
