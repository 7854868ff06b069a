/*
 * Suspend lambda whose invoke builds a fresh copy bound to the given completion and runs its body
 * at once, returning Unit.a. The body calls FlowRepository.b(owner) first, then derives a result
 * from value with FlowRepository.a. It writes that result to both owner.c.i and owner.e.
 */
package unnamed;

public final class SaveLatestContinuation extends SuspendLambda implements Function1 {
    public final FlowRepository owner;
    public final Object value;

    public SaveLatestContinuation(FlowRepository owner, Object value, Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation completion = (Continuation) o;
        SaveLatestContinuation copy = new SaveLatestContinuation(owner, value, completion);
        Unit unit = Unit.a;
        copy.u(unit);
        return unit;
    }

    @Override
    public final Object u(Object o) {
        zj1.j0(o);
        FlowRepository owner = this.owner;
        FlowRepository.b(owner);
        Object result = FlowRepository.a(owner, value);
        owner.c.i.setValue(result);
        owner.e.setValue(result);
        return Unit.a;
    }
}
