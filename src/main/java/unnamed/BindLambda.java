/*
 * When invoked with a SqliteStatement and a Number index, binds value as a blob at that index and
 * returns Unit; kind is not read here.
 */
package unnamed;

/** Binds a blob to a statement's placeholder: invoke(statement, index). */
public final class BindLambda implements Function2 {
    public final int kind;
    public final byte[] value;

    public BindLambda(int kind, byte[] value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object statement, Object index) {
        ((SqliteStatement) statement).bindBlob(value, ((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
