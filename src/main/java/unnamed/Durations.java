package unnamed;

import java.util.concurrent.TimeUnit;

/** A timeout in seconds as the whole milliseconds that an HTTP client keeps. */
public final class Durations {
    private Durations() {
    }

    public static int toTimeoutMillis(long seconds) {
        if (seconds < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        return (int) millis;
    }
}
