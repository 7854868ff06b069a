package unnamed;

import android.app.ActivityOptions;

/** API 34 options: a pending intent sent with them may start its activity from the background. */
public final class x53 {
    private x53() {
    }

    public static ActivityOptions b(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
