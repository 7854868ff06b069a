package unnamed;

/**
 * Completion handler of a launched job: when the job ends (normally or not), the callback runs.
 * kind tells the merged uses apart; 0 is this one, holder is the sheet the job hid: the callback
 * (the dismiss request) runs only when the sheet did end hidden, not when a drag stopped the hide.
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
        if (!(holder instanceof SheetState) || !((SheetState) holder).isVisible()) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
