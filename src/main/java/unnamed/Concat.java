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
}
