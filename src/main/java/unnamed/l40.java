package unnamed;

import java.util.LinkedHashMap;

/** A TLS cipher suite by its Java name; d holds every suite looked up so far, by name. */
public final class l40 {
    public static final LinkedHashMap d = new LinkedHashMap();

    public final String a;

    public l40(String javaName) {
        this.a = javaName;
    }

    @Override
    public String toString() {
        return a;
    }
}
