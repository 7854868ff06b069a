package unnamed;

/**
 * Completion handler of a launched job: when the job ends (normally or not), the callback runs.
 * kind tells the merged uses apart; 0 is this one, holder is the screen the job ran for.
 */
public final class CompletionHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object holder;
    public final Function0 callback;
    public final int kind;

    public CompletionHandler(Object holder, Function0 callback, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
