package unnamed;

/**
 * On resume it stores the result, flags label and re-enters StateMachineOps.c with this
 * continuation.
 */
public final class SuspendContinuation5 extends ContinuationImpl {
    public nl2 target;
    public DensityScope sourceState;
    public Object result;
    public int label;

    public SuspendContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Marks the call as resumed for the suspend state machine.
        this.label |= 0x80000000;
        return StateMachineOps.c(null, null, this);
    }
}
