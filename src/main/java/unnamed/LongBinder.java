/*
 * Invoked with a SqliteStatement and a boxed index, it binds the held long at that index and
 * returns Unit.
 */
package unnamed;

/** Binds a long to a statement's placeholder: invoke(statement, index). */
public final class LongBinder implements Function2 {
    public final long value;
    public final int kind;

    public LongBinder(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement, Object index) {
        ((SqliteStatement) statement).bindLong(value, ((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
