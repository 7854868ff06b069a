package unnamed;

/**
 * String lambdas chosen by kind: 2 and 3 bind the captured text to a statement parameter (the
 * statement and the 1-based index are the arguments); 6 gives one "?" placeholder per item of an
 * IN list.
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
        throw new IllegalStateException("StringMapper kind " + kind);
    }

    @Override
    public Object invoke(Object statement, Object index) {
        if (kind == 2 || kind == 3) {
            ((SqliteStatement) statement).bindText((Integer) index, value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StringMapper kind " + kind);
    }
}
