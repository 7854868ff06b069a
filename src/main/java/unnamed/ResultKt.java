package unnamed;

/**
 * Helpers of outcomes that are either a plain value or a ResultFailure; the other Result helper
 * names delegate here.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /**
     * Rethrows the exception of a failed outcome (a ResultFailure, or the failed result a resumed
     * frame receives); a successful one passes.
     */
    public static void throwOnFailure(Object outcome) {
        Throwable exception = exceptionOrNull(outcome);
        if (exception != null) {
            throw Intrinsics.sneakyThrow(exception);
        }
    }

    /** The exception of a failed outcome, or null for a successful one. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof ResultFailure ? ((ResultFailure) outcome).exception : CoroutineMarkers.exceptionOf(outcome);
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipElement.clip(modifier, shape);
    }

    public static Modifier ensureTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    /**
     * An apps row as AppStore.APP_QUERY selects it (hashes and keys are stored as bytes, read back as
     * hex); its icon is the catalog's cached asset dataDir/<catalog id>/<icon hash>.webp.
     */
    public static AppRelease readApp(SqliteStatement row, java.io.File dataDir) {
        long catalogId = row.getLong(1);
        String iconHash = hex(row, 14);
        return new AppRelease(row.getBlob(0), catalogId, row.getText(2), hex(row, 3), row.getLong(4), hex(row, 5),
                hex(row, 6), row.getText(7), text(row, 8), text(row, 9), text(row, 10), row.getLong(11), text(row, 12),
                text(row, 13), iconHash == null ? null : new java.io.File(dataDir, catalogId + "/" + iconHash + ".webp"));
    }

    private static String hex(SqliteStatement row, int column) {
        return row.isNull(column) ? null : Encoding.encode(row.getBlob(column));
    }

    private static String text(SqliteStatement row, int column) {
        return row.isNull(column) ? null : row.getText(column);
    }

    /** The typeface of a resource font (its resource id a) from the context's resources. */
    public static android.graphics.Typeface loadTypeface(mu2 font, android.content.Context context) {
        return context.getResources().getFont(font.a);
    }
}
