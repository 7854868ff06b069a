package unnamed;

import java.util.TimeZone;

/** The time zone of HTTP dates: GMT. */
public final class TimeZones {
    public static final TimeZone DEFAULT_ZONE = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
