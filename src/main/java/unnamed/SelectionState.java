package unnamed;

import java.util.List;

/**
 * The app selection of a stack page: the app entry in focus (current, null when none), the ids of
 * the selected apps, and c, the key on which the page restarts its selection effect.
 */
public final class SelectionState {
    public final AppEntry current;
    public final List selectedIds;
    public final Integer c;

    public SelectionState(AppEntry current, List selectedIds, Integer c) {
        this.current = current;
        this.selectedIds = selectedIds;
        this.c = c;
    }
}
