package unnamed;

/**
 * MainActivity's effect keyed on whether the main content shows (kind 2); no file shows what it
 * does with the activity, so the kind waits.
 */
public final class ProfileLambda extends SuspendLambda implements Function2 {
    public final boolean showMainContent;
    public final Object activity;
    public final int kind;

    public ProfileLambda(boolean showMainContent, Object activity, Continuation completion, int kind) {
        super(2, completion);
        this.showMainContent = showMainContent;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProfileLambda(showMainContent, activity, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        throw new IllegalStateException("ProfileLambda kind " + kind + " has no body yet");
    }
}
