/*
 * Resume frame for FlowWrapper2.p: it stores the result, sets the sign bit of label to mark a
 * resumed call, and calls p again with itself.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowWrapper2 owner;

    public ResumeContinuation5(FlowWrapper2 flowWrapper2, Continuation continuation) {
        super(continuation);
        this.owner = flowWrapper2;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(null, this);
    }
}
