package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** Dates of releases and events. */
public final class DateFormats {
    private DateFormats() {
    }

    /** Epoch seconds as a medium date of the default locale. */
    public static String formatTimestamp(long epochSeconds) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(epochSeconds * 1000L));
    }
}
