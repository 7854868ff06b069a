package unnamed;

/**
 * Result mappers of relay content queries, by kind (the (kind, byte) form R8 gives merged
 * lambdas). Kind 27 maps the local store (Database, QueryScope) to the value of the device-state,
 * bookmarks, update-ignore and catalog query (ProfileInstallerResultHandler.buildDefaultConfig);
 * it waits for the tables those events are kept in.
 */
public final class TransformLambda implements Function2 {
    public final int kind;

    public TransformLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database, Object scope) {
        throw new IllegalStateException("TransformLambda kind " + kind + " waits for its tables");
    }
}
