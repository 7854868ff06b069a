package unnamed;

import java.util.Collections;
import java.util.Map;

/** Monitoring annotations of a keyset (name to value); EMPTY has none. */
public final class KeyAnnotations {
    public static final KeyAnnotations EMPTY = new KeyAnnotations(Collections.emptyMap());

    public final Map<String, String> entries;

    public KeyAnnotations(Map<String, String> entries) {
        this.entries = entries;
    }
}
