package unnamed;

/**
 * The platform key mapping that text fields' key handlers use: EventUtil's layered lookup (any type
 * but 18), which falls back to the common mapping (type 18, KeyMappingHolder). Type 19 is used for
 * nothing else.
 */
public final class EventUtils {
    private EventUtils() {
    }

    public static final EventUtil DEFAULT = new EventUtil(19);
}
