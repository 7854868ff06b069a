package unnamed;

import android.view.View;

import dev.welsalio.app.R;

/** Finds the SavedStateOwner that a view tree publishes. */
public final class SavedStateHelper {
    private SavedStateHelper() {
    }

    public static SavedStateOwner findOwner(View view) {
        return (SavedStateOwner) ViewTreeViewModelOwner.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
