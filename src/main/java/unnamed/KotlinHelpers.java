/*
 * Two stateless helpers: one folds a long into a running hash, one joins five strings.
 */
package unnamed;

/** Pieces of data class hashCode and toString. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /**
     * For hash 3, value 4 and factor 31: (3 + 4) * 31 = 217.
     */
    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
