/*
 * Decides once, at class load, whether the code runs under Robolectric by comparing
 * Build.FINGERPRINT in lower case with robolectric; instance and current are non-null only in that
 * case.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final RobolectricMarker instance;

    static {
        String fingerprint = Build.FINGERPRINT;
        RobolectricMarker detector = null;
        if (fingerprint != null) {
            // Locale.ROOT keeps the lower-casing independent of the device's language settings.
            String check = fingerprint.toLowerCase(Locale.ROOT);
            if (check.equals("robolectric")) {
                detector = new RobolectricMarker();
            }
        }
        instance = detector;
    }

    /** Under Robolectric, the prefetch scheduler: it ignores prefetch requests. Else null. */
    public static final Listener current = instance != null ? event -> {
    } : null;
}
