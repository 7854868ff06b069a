/*
 * Continuation for a suspending ListState dispatch: u stores the resumed value, sets the top bit
 * of label, and calls dispatcher.dispatch again with itself to continue the call.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListState dispatcher;
    public SuspendLambda next;
    public InputMode callback;

    public ResumableCall(ListState dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, null, this);
    }
}
