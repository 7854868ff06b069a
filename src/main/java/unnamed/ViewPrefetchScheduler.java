package unnamed;

import android.view.View;

/**
 * The prefetch scheduler of lazy layouts shown in a View (one per View, kept in its tag). Prefetch
 * requests carry no work yet (a Notification has no members), so each is dropped, as the
 * scheduler under Robolectric does.
 */
public final class ViewPrefetchScheduler implements Listener {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void onEvent(Notification event) {
    }
}
