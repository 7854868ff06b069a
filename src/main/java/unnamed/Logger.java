package unnamed;

import android.util.Log;

/** Reports of broken expectations: d logs one and goes on, fail throws it. */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("Logger", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
