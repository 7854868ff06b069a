package unnamed;

/** Data class hashCode step for a boolean field. */
public final class Concat {
    private Concat() {
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashBooleanMix(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    public static String closeWith(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String plus(String first, String second) {
        return first + second;
    }

    public static int mixLong(long value, int hash, int factor) {
        return StringBuilders.hashLong(value, hash, factor);
    }

    public static int mixMap(Object value, int hash, int factor) {
        return HashMixer.mixMap(value, hash, factor);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    public static String concat(String first, String second) {
        return plus(first, second);
    }

    /**
     * Whether an algorithm of the given FIPS kind may run: kind 1 (not FIPS-validated, such as
     * AES-CMAC) only outside FIPS-only mode.
     */
    public static boolean isAllowedMode(int mode) {
        return mode != 1 || !FipsCheck.onlyFips();
    }

    public static String resourceWithKey(Composer group, int key, int id, Composer composer, boolean isNode) {
        return ComposeOutlines.groupedString(group, key, id, composer, isNode);
    }

    public static String prefixInt(int value, String prefix) {
        return StringConcat.of(prefix, value);
    }

    /** prefix, first, separator, second: joinInts(1, 2, "nodes ", ".") gives "nodes 1.2". */
    public static String joinInts(int first, int second, String prefix, String separator) {
        return StringConcat.of(prefix, first, separator, second);
    }

    /** The builder's text followed by the class's canonical name. */
    public static String appendClassName(Class<?> type, StringBuilder sb) {
        sb.append(type.getCanonicalName());
        return sb.toString();
    }

    /** A non-null field's data class hash step. */
    public static int mixObject(Object value, int hash, int factor) {
        return HashMixer.mixList(value, hash, factor);
    }
}
