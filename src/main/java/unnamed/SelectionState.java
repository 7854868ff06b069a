package unnamed;

import java.util.List;

/**
 * The app selection of a stack page: the app entry in focus (current, null when none) and the ids
 * of the selected apps.
 */
public final class SelectionState {
    public final AppEntry current;
    public final List selectedIds;

    public SelectionState(AppEntry current, List selectedIds) {
        this.current = current;
        this.selectedIds = selectedIds;
    }
}
