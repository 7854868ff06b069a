/*
 * Continuation for owner.p. On resume it keeps the result, sets label's top bit and calls p again
 * with itself, so p can tell a resumption from a fresh call.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final n60 owner;

    public SuspendContinuation7(n60 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.p(null, this);
    }
}
