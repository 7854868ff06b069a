/*
 * A sheet action whose state, set by which constructor is used, picks its behaviour. State 0, from
 * the first constructor, hides the sheet when hiding is allowed and calls back when that finishes.
 * State 1, from the second, branches on the sheet's current state. It runs the callback directly,
 * or launches an OnDisposedCommand in the given scope.
 */
package unnamed;

public final class DeferredAction implements Function0, Function2 {
    public final int state;
    public final SheetState holder;
    public final CoroutineScopeProvider scope;
    public final Function0 callback;

    public DeferredAction(SheetState holder, CoroutineScopeProvider scope, Function0 callback) {
        this.state = 0;
        this.holder = holder;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int token = state;
        Unit unit = Unit.INSTANCE;
        CoroutineScopeProvider scope = this.scope;
        Function0 callback = this.callback;
        SheetState holder = this.holder;
        switch (token) {
            case 0: {
                // Nothing happens unless the model's flag for SheetValue.Hidden is true.
                if (((Boolean) holder.model.flags.getFlag(SheetValue.Hidden)).booleanValue()) {
                    // The callback runs from the completion handler, so it waits until the
                    // launched command has finished.
                    Launchers.launch$default(scope, null, null, new OnDisposedCommand(holder, null, 3), 3).invokeOnCompletion(new CompletionHandler(holder, callback, 0));
                }
                return unit;
            }
            default: {
                // Ordinal 1 calls back at once; ordinal 2 launches command 4, and any other state
                // launches command 5.
                switch (holder.getState().ordinal()) {
                    case 1:
                        callback.invoke();
                        return unit;
                    case 2:
                        Launchers.launch$default(scope, null, null, new OnDisposedCommand(holder, null, 4), 3);
                        return unit;
                    default:
                        Launchers.launch$default(scope, null, null, new OnDisposedCommand(holder, null, 5), 3);
                        return unit;
                }
            }
        }
    }

    /**
     * The only difference from the first constructor is the argument order; it gives state 1.
     */
    public DeferredAction(SheetState holder, Function0 callback, CoroutineScopeProvider scope) {
        this.state = 1;
        this.holder = holder;
        this.callback = callback;
        this.scope = scope;
    }

    /** The text cursor's blink state that kind 21 (ProfileContentLambda kind 7's effect) animates. */
    public ResultHolder cursor;

    public DeferredAction(int kind, Continuation completion, ResultHolder cursor) {
        this.state = kind;
        this.holder = null;
        this.scope = null;
        this.callback = null;
        this.cursor = cursor;
    }

    /** Kind 21's effect body; nothing builds ProfileContentLambda kind 7, and no file shows it. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("DeferredAction kind 21 (the cursor's blink) is not reached: nothing builds ProfileContentLambda kind 7, the core text field's cursor");
    }
}
