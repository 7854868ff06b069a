package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * The autofill manager of a compose view (AndroidComposeView.T): asks the platform's autofill
 * (platform) to autofill a node of view, by the node's semantics id and its bounds in the view.
 * The view's rectangle registry (k) gives those bounds.
 */
public final class x7 {
    public final View view;
    public final AutofillManager platform;

    public x7(View view, AutofillManager platform) {
        this.view = view;
        this.platform = platform;
    }

    public void requestAutofill(int semanticsId, int left, int top, int right, int bottom) {
        platform.requestAutofill(view, semanticsId, new Rect(left, top, right, bottom));
    }

    /** The manager of view, or null where the platform has no autofill service. */
    public static x7 of(View view) {
        if (android.os.Build.VERSION.SDK_INT < 26) {
            return null;
        }
        AutofillManager platform = view.getContext().getSystemService(AutofillManager.class);
        return platform == null ? null : new x7(view, platform);
    }

    /** The view's rectangle registry that gives a node's bounds. */
    public final RectManager k = new RectManager();
}
