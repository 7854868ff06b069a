/*
 * Keeps a caller-supplied list of back stack entries in step with lifecycle events. The held entry
 * is added on start, or on every event when addOnCreate is set, and removed on stop.
 */
package unnamed;

import java.util.List;

public final class LifecycleListObserver implements LifecycleEventListener {
    public final boolean addOnCreate;
    public final List<BackStackEntry> list;
    public final BackStackEntry element;

    public LifecycleListObserver(BackStackEntry entry, List list, boolean addOnCreate) {
        this.addOnCreate = addOnCreate;
        this.list = list;
        this.element = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        boolean addOnCreate = this.addOnCreate;
        List<BackStackEntry> list = this.list;
        BackStackEntry entry = this.element;
        // The contains check stops repeated events from adding the same entry twice.
        if (addOnCreate && !list.contains(entry)) {
            list.add(entry);
        }
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        if (event == startEvent && !list.contains(entry)) {
            list.add(entry);
        }
        if (event == LifecycleEvent.ON_STOP) {
            list.remove(entry);
        }
    }
}
