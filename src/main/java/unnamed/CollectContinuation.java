/*
 * Continuation frame for MultiStepCollector.p: it stores the resumed value, marks label and
 * re-enters p with itself, so p can continue from the state it saved.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int label;
    public final MultiStepCollector owner;

    public CollectContinuation(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiStepCollector;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumed call, which lets p tell this frame apart from a
        // fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(null, this);
    }
}
