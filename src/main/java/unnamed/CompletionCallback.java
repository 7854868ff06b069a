package unnamed;

/**
 * Completion callback of a launched job: when the job ends (normally or not), onComplete runs.
 * kind tells the merged uses apart; 1 is this one, state is the animation the job drove.
 */
public final class CompletionCallback implements Function1 {
    public final Object state;
    public final Function0 onComplete;
    public final int kind;

    public CompletionCallback(Object state, Function0 onComplete, int kind) {
        this.state = state;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
