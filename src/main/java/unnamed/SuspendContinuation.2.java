package unnamed;

public final class SuspendContinuation extends hd0 {
    public final SuspendTask machine;
    public Object result;
    public c21 block;
    public int label;

    public SuspendContinuation(SuspendTask machine, gd0 completion) {
        super(completion);
        this.machine = machine;
    }

    /**
     * Saves the resumed value before reentering machine.run, which reads result and label from
     * this continuation.
     */
    @Override
    public final Object u(Object value) {
        this.result = value;
        // The sign bit tells the state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.machine.run(null, this);
    }
}
