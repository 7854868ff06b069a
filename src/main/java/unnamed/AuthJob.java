/*
 * Runs the profile screen's trust check as a one-shot suspending job: invoke makes a fresh copy
 * with the same view model, signer and kind and starts it, and invokeSuspend calls
 * ScreenFlowsKt.checkTrust once, finishing when that call returns or resumes.
 */
package unnamed;

/**
 * The profile screen's trust check through the signer (kind 2, launched on the view model's scope by MultiTask kind
 * 19 with the signer's auth flow, ScreenFlowsKt.checkTrust).
 */
public final class AuthJob extends SuspendLambda implements Function2 {
    public final Object viewModel;
    public final Object signer;
    public final int kind;
    public int label;

    public AuthJob(Object viewModel, Object signer, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.signer = signer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a new instance, so label starts at 0 and no earlier run's state
        // is reused.
        return ((AuthJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AuthJob(viewModel, signer, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption that carries a failure is rethrown here before any step runs.
        ResultHelpers.throwOnFailure(result);
        if (kind != 2) {
            throw new IllegalStateException("AuthJob kind " + kind + " is not created by any file");
        }
        // label becomes 1 before the call, so a resumption after suspension skips the check and
        // returns Unit.
        if (label == 0) {
            label = 1;
            if (ScreenFlowsKt.checkTrust((ProfileViewModel) viewModel, (Contract) signer, this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
