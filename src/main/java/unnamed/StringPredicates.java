/*
 * Static forwarders to StringsKt. Pairs of names reach the same call: startsWith and E,
 * equalsIgnoreCase and matches, replace and C.
 */
package unnamed;

/** Text predicates and replacement under the names that callers use; they delegate to StringsKt. */
public final class StringPredicates {
    private StringPredicates() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean E(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * x checks a suffix using the same ignoreCase rule as the prefix checks above.
     */
    public static boolean x(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * Case is ignored only when ignoreCase is true. With false this is a plain equality check,
     * whatever the method name says.
     */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /**
     * Replaces every occurrence of oldValue, not only the first.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue);
    }

    public static String C(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue);
    }
}
