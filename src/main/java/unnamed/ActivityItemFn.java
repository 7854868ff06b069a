package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One activity item of ComposeUtils.addActivityItems (ItemScope, index, Composer, changed): the
 * activity at the index as an ActivityCard. Its body waits for ComposeUtils (pending).
 */
public final class ActivityItemFn implements QuadInvoker {
    public final List activities;
    public final Map apps;
    public final boolean flagged;
    public final Set expanded;
    public final Function1 onOpen;
    public final Modifier modifier;
    public final Map profiles;

    public ActivityItemFn(List activities, Map apps, boolean flagged, Set expanded, Function1 onOpen, Modifier modifier, Map profiles) {
        this.activities = activities;
        this.apps = apps;
        this.flagged = flagged;
        this.expanded = expanded;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.profiles = profiles;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("ActivityItemFn waits for ComposeUtils");
    }
}
