package unnamed;

import java.util.Iterator;

public final class IterationContinuation extends ContinuationImpl {
    public d20 pendingFlow;
    public Iterator iterator;
    public y10 element;
    public r20 holder;
    public d20 collector;
    public Object result;
    public int stateBits;
    public final r20 owner;

    public IterationContinuation(r20 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return r20.a(this.owner, null, this);
    }
}
