package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendSource owner;

    public ResumeContinuation(SuspendSource source, ContinuationBase continuation) {
        this.owner = source;
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then re-enters the owner with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(this);
    }
}
