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

    /** The companion: o looks a suite up by Java name (forJavaName). */
    public static final Companion b = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The suite of javaName, also found under its other prefix (TLS_ and SSL_ name the same suite). */
        public synchronized l40 o(String javaName) {
            l40 suite = (l40) d.get(javaName);
            if (suite == null) {
                String other = javaName.startsWith("TLS_") ? "SSL_" + javaName.substring(4)
                        : javaName.startsWith("SSL_") ? "TLS_" + javaName.substring(4) : javaName;
                suite = (l40) d.get(other);
                if (suite == null) {
                    suite = new l40(javaName);
                }
                d.put(javaName, suite);
            }
            return suite;
        }
    }
}
