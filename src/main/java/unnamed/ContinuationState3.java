/*
 * Saves the state, savedValue and savedHandle locals plus the resume label for a suspended
 * PagerState.s call; u stores the resumed result, flags label and re-enters PagerState.s with this
 * object as its continuation.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl {

    public PagerState state;

    public InputMode savedValue;

    public SuspendLambda savedHandle;

    public Object result;

    public int label;

    public final PagerState target;

    public ContinuationState3(PagerState target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PagerState.s(this.target, null, null, this);
    }
}
