package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public SharedTrigger trigger;
    public CatalogFetcher listener;
    public TriggerStore store;
    public DisposableHandle task;
    public Object result;
    public int label;
    public final SharedTrigger owner;
    public final SuspendTask machine;
    public Function1 block;

    public SuspendContinuation(SharedTrigger g, Continuation continuation) {
        super(continuation);
        this.owner = g;
        this.machine = null;
    }

    public SuspendContinuation(SuspendTask machine, Continuation completion) {
        super(completion);
        this.owner = null;
        this.machine = machine;
    }

    /**
     * Saves the resumed value before reentering the state machine (SuspendTask.run or
     * SharedTrigger.execute), which reads result and label from this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        if (this.machine != null) {
            return this.machine.run(null, this);
        }
        return SharedTrigger.execute(this.owner, null, this);
    }
}
