package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final RobolectricMarker instance;

    static {
        String fingerprint = Build.FINGERPRINT;
        RobolectricMarker detector = null;
        if (fingerprint != null) {
            String check = fingerprint.toLowerCase(Locale.ROOT);
            if (check.equals("robolectric")) {
                detector = new RobolectricMarker();
            }
        }
        instance = detector;
    }
}
