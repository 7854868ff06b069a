package unnamed;

/**
 * The constructor chosen fixes state: the scope-first form gives 0, the callback-first form gives
 * 1.
 */
public final class DeferredAction implements Function0 {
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
                // Only a hidden model launches the command; the callback then runs from the
                // completion handler.
                if (((Boolean) holder.model.flags.getFlag(SheetValue.Hidden)).booleanValue()) {
                    Launchers.launch$default(scope, null, null, new OnDisposedCommand(holder, null, 3), 3).invokeOnCompletion(new CompletionHandler(holder, callback, 0));
                }
                return unit;
            }
            default: {
                // State ordinal 1 runs the callback at once; 2 and every other ordinal launch
                // different commands instead.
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

    public DeferredAction(SheetState holder, Function0 callback, CoroutineScopeProvider scope) {
        this.state = 1;
        this.holder = holder;
        this.callback = callback;
        this.scope = scope;
    }
}
