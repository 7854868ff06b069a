package unnamed;

import android.os.Build;

public abstract class SdkVersions {
    /**
     * Evaluated once at class load; true on API level 34 and above.
     */
    public static final boolean SDK_34_OR_LATER = Build.VERSION.SDK_INT >= 34;

    /** Text input events (stylus handwriting) are sent from API 34. */
    public static final boolean eventsEnabled = SDK_34_OR_LATER;
}
