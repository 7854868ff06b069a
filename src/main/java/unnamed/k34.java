package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** HTTP client helpers: timeouts and read-only copies of certificate arrays. */
public final class k34 {
    private k34() {
    }

    public static int b(long seconds) {
        return Durations.toTimeoutMillis(seconds);
    }

    /** A read-only copy of the elements; a null array (no certificates) gives an empty list. */
    public static List k(Object[] elements) {
        if (elements == null) {
            return EmptyList.INSTANCE;
        }
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
