package unnamed;

import android.app.Activity;

/** Another name of ReportInjector.inject, used when an activity is created. */
public final class ActivityWatcher {
    private ActivityWatcher() {
    }

    public static void register(Activity activity) {
        ReportInjector.inject(activity);
    }
}
