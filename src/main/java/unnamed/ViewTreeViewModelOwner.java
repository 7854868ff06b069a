package unnamed;

import android.view.View;
import android.view.ViewParent;

import dev.welsalio.app.R;

/** Finds the owners that a view tree publishes as tags on a view or one of its ancestors. */
public final class ViewTreeViewModelOwner {
    private ViewTreeViewModelOwner() {
    }

    public static ViewModelStoreOwner findOwner(View view) {
        return (ViewModelStoreOwner) findTag(view, R.id.view_tree_view_model_store_owner);
    }

    /** The tag id of the nearest view, from view up through its parents, that has one. */
    static Object findTag(View view, int id) {
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
