/*
 * Forwards to StatementExt.getNullableString: a NULL column gives null, and any other column gives
 * its text.
 */
package unnamed;

/** Statement column helpers. */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static String getTextOrNull(SqliteStatement statement, int index) {
        return StatementExt.getNullableString(statement, index);
    }
}
