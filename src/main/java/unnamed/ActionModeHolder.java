package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * The floating text toolbar of a view (AndroidTextToolbar): the action mode it shows, if any,
 * and the observer (controller) that refreshes it while it shows. ActionModeInvalidator runs its
 * work on the view's thread and invalidates the action mode; CleanupTask kind 3 ends it.
 */
public final class ActionModeHolder {
    public final View view;
    public ActionMode actionMode;
    public final ga3 controller;

    public ActionModeHolder(View view) {
        this.view = view;
        this.controller = new ga3(() -> {
            if (actionMode != null) {
                actionMode.invalidate();
            }
            return Unit.INSTANCE;
        });
    }
}
