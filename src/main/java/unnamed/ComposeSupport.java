package unnamed;

import android.view.View;

import dev.welsalio.app.R;

/** Compose host helpers: the lifecycle owner that a view tree publishes. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The lifecycle owner tagged on view or its nearest ancestor that has one, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return (LifecycleOwner) ViewTreeViewModelOwner.findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The effects MainActivity's status screen and main content set up first; no file shows them, so it composes nothing yet. */
    public static void SetupEffects(int changed, Composer composer) {
    }
}
