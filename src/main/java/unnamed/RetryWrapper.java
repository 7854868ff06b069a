package unnamed;

/**
 * The transformLatest steps that load from the catalog client, merged into one suspend lambda and
 * chosen by kind: invoke(collector, value, continuation) runs a fresh frame for the newest upstream
 * value. Kind 5 turns the saved-list keys into the saved list state (the keys and what the client
 * loads for them); kind 6 is SourceLabel's mapWithRepository step. Both call the catalog client
 * (CatalogClient.kt, still pending), so their bodies come in with it.
 */
public final class RetryWrapper extends SuspendLambda implements TriFunction {
    public final int kind;
    /** The catalog client the step loads from. */
    public final Object client;
    public FlowCollector collector;
    public Object value;

    public RetryWrapper(int kind, Continuation completion, Object client) {
        super(3, completion);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        RetryWrapper frame = new RetryWrapper(kind, (Continuation) continuation, client);
        frame.collector = (FlowCollector) collector;
        frame.value = value;
        return frame.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        throw new IllegalStateException("RetryWrapper kind " + kind);
    }
}
