package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Units of a duration, smallest first; h is the matching TimeUnit.
 */
public enum vp0 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit h;

    vp0(TimeUnit unit) {
        this.h = unit;
    }
}
