package unnamed;

/**
 * String lambdas chosen by kind: 2 and 3 bind the captured text to a statement parameter (the
 * statement and the 1-based index are the arguments); 6 gives one "?" placeholder per item of an
 * IN list; 12 is the profile search over the store (the keys of the profiles whose name holds the
 * text); 15 reads when the key was last refreshed (ms, CatalogStore.markRefreshed), or null. Kind 0 is the
 * composable that shows the text (a proof card's source label).
 */
public final class StringMapper implements Function1, Function2 {
    public final String value;
    public final int kind;

    public StringMapper(int kind) {
        this(null, kind);
    }

    public StringMapper(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 6) {
            return "?";
        }
        if (kind == 12) {
            return profileKeysMatching((CatalogStore) item);
        }
        if (kind == 15) {
            try (SqliteStatement statement = ((SqlConnection) item).prepare("SELECT refreshed_at FROM query_refresh WHERE key = ?")) {
                statement.bindText(1, value);
                return statement.step() ? Long.valueOf(statement.getLong(0)) : null;
            }
        }
        throw new IllegalStateException("StringMapper kind " + kind);
    }

    @Override
    public Object invoke(Object statement, Object index) {
        if (kind == 0) {
            Composer composer = (Composer) statement;
            if (composer.shouldExecute(((Integer) index) & 1, (((Integer) index) & 3) != 2)) {
                TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyMedium;
                TextComposables.Text(value, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (kind == 2 || kind == 3) {
            ((SqliteStatement) statement).bindText((Integer) index, value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StringMapper kind " + kind);
    }

    /** The keys of the stored profiles whose name holds value, ignoring case, newest first. */
    private Object profileKeysMatching(CatalogStore store) {
        String text = value.toLowerCase(java.util.Locale.ROOT);
        return store.read(connection -> {
            java.util.ArrayList<String> keys = new java.util.ArrayList<>();
            try (SqliteStatement statement = ((SqlConnection) connection).prepare(
                    "SELECT pubkey, name FROM profiles WHERE name IS NOT NULL ORDER BY updated_at DESC")) {
                while (statement.step()) {
                    if (statement.getText(1).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                        keys.add(Encoding.encode(statement.getBlob(0)));
                    }
                }
            }
            return keys;
        });
    }
}
