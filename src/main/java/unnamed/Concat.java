package unnamed;

/** Data class hashCode step for a boolean field. */
public final class Concat implements Function1 {
    private Concat() {
        this(null, null, null, null, null, 0);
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

    /** Kind 4: the text cursor's draw block (ProfileContentLambda kind 7) over the blink state, offsets, value, field and brush. */
    public final int kind;
    public final ResultHolder cursor;
    public final OffsetMapping offsetMapping;
    public final TextFieldValue value;
    public final LegacyTextFieldState field;
    public final SolidBrush brush;

    public Concat(ResultHolder cursor, OffsetMapping offsetMapping, TextFieldValue value, LegacyTextFieldState field, SolidBrush brush, int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.field = field;
        this.brush = brush;
    }

    /** Nothing builds ProfileContentLambda kind 7, and no file shows this body. */
    @Override
    public Object invoke(Object drawScope) {
        throw new IllegalStateException("Concat kind 4 (the cursor's draw block) is not reached: nothing builds ProfileContentLambda kind 7, the core text field's cursor");
    }
}
