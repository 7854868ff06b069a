package unnamed;

public final class ContinuationState3 extends ContinuationImpl {

    public ih2 state;

    public InputMode savedValue;

    public SuspendLambda savedHandle;

    public Object result;

    public int label;

    public final ih2 target;

    public ContinuationState3(ih2 target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return ih2.s(this.target, null, null, this);
    }
}
