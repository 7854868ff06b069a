/*
 * Resume point for the owner's collect. u stores the result, sets the sign bit of label to mark a
 * resumption, and calls collect again with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public final FlowWrapper2 owner;
    public int label;

    public ResumeContinuation2(FlowWrapper2 flowWrapper2, Continuation continuation) {
        super(continuation);
        this.owner = flowWrapper2;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
