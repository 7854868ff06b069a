package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * The text toolbar of a compose view: the floating action mode (h) it shows over view. Its
 * clean-up (CleanupTask kind 3) finishes that action mode and drops it; the action mode's
 * callback (e, a ga3) waits for its class.
 */
public class rd {
    public final View view;
    public ActionMode h;

    public rd(View view) {
        this.view = view;
    }
}
