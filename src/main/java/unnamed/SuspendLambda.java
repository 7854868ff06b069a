package unnamed;

/**
 * Base of a suspend lambda: a function object that is also the first frame of the coroutine
 * that runs it. invoke makes a fresh frame with create and runs it with invokeSuspend.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public final int getArity() {
        return arity;
    }

    /** create and s are one method under two names; each lambda overrides one of them. */
    @Override
    public Continuation create(Continuation completion, Object value) {
        return s(completion, value);
    }

    public Continuation s(Continuation completion, Object value) {
        return super.create(completion, value);
    }

    @Override
    public String toString() {
        return completion == null ? "suspend lambda " + getClass().getName() : super.toString();
    }
}
