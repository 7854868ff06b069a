package unnamed;

import android.util.Log;

/** Reports a broken expectation of the UI code to the log; the caller goes on. */
public final class Logger2 {
    private static final String TAG = "Compose";

    private Logger2() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        report(message);
    }

    public static void reportError(String message) {
        report(message);
    }

    public static void c(String message) {
        report(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
