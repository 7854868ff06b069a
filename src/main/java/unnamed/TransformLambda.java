package unnamed;

/**
 * Result mappers of relay content queries, by kind (the (kind, byte) form R8 gives merged
 * lambdas). Kind 27 maps the local store (Database, QueryScope) to the value of the device-state,
 * bookmarks, update-ignore and catalog query (ProfileInstallerResultHandler.buildDefaultConfig): the
 * stored device-state event's content (the settings document), or null while none is stored.
 */
public final class TransformLambda implements Function2 {
    public final int kind;

    public TransformLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database, Object scope) {
        if (kind != 27) {
            throw new IllegalStateException("TransformLambda kind " + kind + " is not created by any file");
        }
        org.json.JSONObject event = (org.json.JSONObject) new QueryDispatcher(26).invoke(((Database) database).connection);
        return event == null ? null : event.optString("content", null);
    }
}
