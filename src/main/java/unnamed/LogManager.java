/*
 * Filters WorkManager's log output by a minimum level and builds its prefixed tags. get() and its
 * alias d() return one shared logger at info level. Each level method compares minimumLevel with
 * the android.util.Log constant for its level and writes only when that constant is at or above
 * the minimum. The tag helpers all return the same prefixed, truncated tag.
 */
package unnamed;

import android.util.Log;

/**
 * WorkManager's logger: tags get the "WM-" prefix within Android's 23 characters, and messages
 * below the minimum level (info by default) are dropped.
 */
public final class LogManager {
    private static final int MAX_TAG_LENGTH = 23;
    private static final LogManager DEFAULT = new LogManager(Log.INFO);
    public final int minimumLevel;

    public LogManager(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static LogManager get() {
        return DEFAULT;
    }

    public static LogManager d() {
        return get();
    }

    /** "WM-" + tag, cut to 23 characters: "WM-NetworkNotRoamingCtrlr" becomes "WM-NetworkNotRoamingCtr". */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public static String tag(String tag) {
        return tagWithPrefix(tag);
    }

    public static String tagged(String tag) {
        return tagWithPrefix(tag);
    }

    public static String tagOf(String tag) {
        return tagWithPrefix(tag);
    }

    public static String f(String tag) {
        return tagWithPrefix(tag);
    }

    public void debug(String tag, String message) {
        // With the default info minimum, debug messages are dropped, since Log.DEBUG (3) is below
        // Log.INFO (4).
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void a(String tag, String message) {
        debug(tag, message);
    }

    public void info(String tag, String message) {
        if (minimumLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warn(String tag, String message) {
        if (minimumLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message, Throwable error) {
        if (minimumLevel <= Log.ERROR) {
            // Log.e writes the throwable's stack trace after the message.
            Log.e(tag, message, error);
        }
    }
}
