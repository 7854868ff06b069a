package unnamed;

/**
 * Row mappers of SQL results, by kind. Kind 15 maps a stacks row (MultiTaskLambda kind 4's
 * query, with its metadata column) through the reader's Contract; it waits.
 */
public final class RowLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public RowLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object statement) {
        throw new IllegalStateException("RowLambda kind " + kind + " has no body");
    }
}
