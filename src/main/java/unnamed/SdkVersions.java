package unnamed;

import android.os.Build;

public abstract class SdkVersions {
    /**
     * Evaluated once at class load; true on API level 34 and above.
     */
    public static final boolean SDK_34_OR_LATER = Build.VERSION.SDK_INT >= 34;
}
