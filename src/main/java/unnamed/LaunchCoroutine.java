/*
 * Coroutine body that, once started in a scope, launches two child jobs there: an
 * ActionContinuation over store and request, then a JobRestarter over store and listener. invoke
 * uses s to make a fresh copy bound to the given scope and runs its body at once. Both children
 * use UNDISPATCHED start, so each runs on the current thread until its first suspension, in launch
 * order.
 */
package unnamed;

public final class LaunchCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final ContextMarker store;
    public final CompletionListener request;
    public final TextFieldSelectionManager listener;

    public LaunchCoroutine(ContextMarker store, CompletionListener request, TextFieldSelectionManager listener, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScopeProvider scope = (CoroutineScopeProvider) p1;
        LaunchCoroutine coroutine = (LaunchCoroutine) s((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        CompletionListener request = this.request;
        TextFieldSelectionManager listener = this.listener;
        LaunchCoroutine coroutine = new LaunchCoroutine(store, request, listener, completion);
        // Each copy keeps its own scope, so a reused instance never mixes scopes between runs.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, before anything is launched.
        ResultChecks.throwOnFailure(result);
        CoroutineScopeProvider scope = (CoroutineScopeProvider) this.scope;
        CompletionListener request = this.request;
        ContextMarker store = this.store;
        ActionContinuation action = new ActionContinuation(store, request, null, 0);
        kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        Launchers.launch(scope, null, start, action, 1);
        TextFieldSelectionManager listener = this.listener;
        Launchers.launch(scope, null, start, new JobRestarter(store, listener, null, 23), 1);
        return Unit.INSTANCE;
    }
}
