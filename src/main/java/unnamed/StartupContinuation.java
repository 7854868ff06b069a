package unnamed;

import dev.welsalio.app.WelsalioApplication;

/**
 * The app's start jobs, launched by AppForegroundObserver.onStart on the application's scope: kind
 * 3 at every start (cancelled at stop), kind 4 once, the first-start work on the background
 * dispatcher (startupWork in StartupContinuation.kt).
 */
public final class StartupContinuation extends SuspendLambda implements Function2 {
    public final WelsalioApplication application;
    public final int kind;
    private boolean started;

    public StartupContinuation(WelsalioApplication application, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new StartupContinuation(application, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        // Resumed once startupWork has ended: the frame only completes.
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        return StartupContinuationKt.startupWork(application, kind, this);
    }
}
