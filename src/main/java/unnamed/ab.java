package unnamed;

import java.util.Set;

/** Sends an event to relays, reporting through the given callbacks (ContentQuery sides 7 and 8). */
public interface ab {
    void d(Entry event, Set relays, Object callbacks);
}
