package unnamed;

/** Text helpers of generated error messages; a statement helper. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The builder's text with the class's name appended. */
    public static String appendClassName(Class type, StringBuilder text) {
        return text.append(type.getName()).toString();
    }

    public static void bindNullableText(SqliteStatement statement, int index, String value) {
        StatementExt.bindNullableText(statement, index, value);
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean isNode) {
        return ComposeOutlines.groupedString(group, key, id, composer, isNode);
    }
}
