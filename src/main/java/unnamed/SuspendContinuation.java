package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public SharedTrigger trigger;
    public CatalogFetcher listener;
    public TriggerStore store;
    public TaskHandle task;
    public Object result;
    public int label;
    public final SharedTrigger owner;

    public SuspendContinuation(SharedTrigger g, Continuation continuation) {
        super(continuation);
        this.owner = g;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        SharedTrigger.execute(this.owner, null, this);
        // Whatever execute returns is dropped; the caller is always told that this step suspended.
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
