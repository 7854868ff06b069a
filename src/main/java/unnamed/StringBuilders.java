package unnamed;

/** Pieces of generated hashCode and toString: a long field's hash step and a color's text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int hashStep(long value, int hash, int factor) {
        return KotlinHelpers.hashLong(value, hash, factor);
    }

    public static int hashMix(int hash, int factor, boolean value) {
        return Concat.hashBoolean(hash, factor, value);
    }

    public static void appendColor(long color, StringBuilder sb, String suffix) {
        ColorValue.appendTo(color, sb, suffix);
    }

    public static int combineLongHash(long value, int hash, int factor) {
        return hashStep(value, hash, factor);
    }

    public static int hashLongMix(long value, int hash, int factor) {
        return hashStep(value, hash, factor);
    }

    public static int hashLong(long value, int hash, int factor) {
        return hashStep(value, hash, factor);
    }

    /** The running hash plus one field's hash, times the factor: one step of a generated hashCode. */
    public static int d(int hash, int factor, String value) {
        return TextHelpers.mixHash(hash, factor, value);
    }

    public static int hashString(int hash, int factor, String value) {
        return d(hash, factor, value);
    }

    public static int hashCombine(int hash, int factor, String value) {
        return d(hash, factor, value);
    }

    public static int e(int hash, int factor, boolean value) {
        return Concat.hashBoolean(hash, factor, value);
    }

    public static int h(java.util.List<?> value, int hash, int factor) {
        return HashMixer.mixList(value, hash, factor);
    }

    public static int i(java.util.Map<?, ?> value, int hash, int factor) {
        return HashMixer.mixMap(value, hash, factor);
    }

    public static StringBuilder newBuilder(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return InlineHelpers.join(a, b, c);
    }

    /** sb with text and end appended, as a string. */
    public static String appendEnclosed(StringBuilder sb, String text, char end) {
        return Concat.closeWith(sb, text, end);
    }

    /** The two strings joined. */
    public static String o(String first, String second) {
        return Concat.plus(first, second);
    }

    /** Two-string form of concat. */
    public static String concat(String first, String second) {
        return o(first, second);
    }

    /** The text str followed by value: concatInt(404, "HTTP ") gives "HTTP 404". */
    public static String concatInt(int value, String str) {
        return Helpers.appendLong(value, str);
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean isNode) {
        return ComposeOutlines.groupedString(group, key, id, composer, isNode);
    }

    /** prefix followed by value: appendInt(20, " LIMIT ") gives " LIMIT 20". */
    public static String appendInt(int value, String prefix) {
        return StringConcat.of(prefix, value);
    }

    public static String k(int value, String prefix) {
        return StringConcat.of(prefix, value);
    }

    public static String concatTwo(String first, String second) {
        return Concat.plus(first, second);
    }

    public static String concatThree(String first, String second, String third) {
        return Helpers.concat3(first, second, third);
    }

    public static String join(String first, String second, String third) {
        return Helpers.concat3(first, second, third);
    }

    /** Whether a work state (see WorkSpec) is final: succeeded, failed or cancelled. */
    public static boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /** The builder's text, then separator and text: the diagnostics report's log after its header. */
    public static String appendJoined(StringBuilder builder, String separator, String text) {
        return builder.append(separator).append(text).toString();
    }
}
