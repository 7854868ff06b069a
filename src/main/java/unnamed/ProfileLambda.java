/*
 * A suspend lambda whose single step writes showMainContent into the mainContentShown field of the
 * MainActivity it holds. Each invoke makes a fresh copy through create and runs it at once.
 */
package unnamed;

import dev.welsalio.app.MainActivity;

/**
 * MainActivity's effect keyed on whether the main content shows (kind 2): it tells the activity,
 * whose splash waits for it.
 */
public final class ProfileLambda extends SuspendLambda implements Function2 {
    public final boolean showMainContent;
    public final Object activity;
    public final int kind;

    public ProfileLambda(boolean showMainContent, Object activity, Continuation completion, int kind) {
        // The arity of 2 matches invoke, which takes a scope and a completion.
        super(2, completion);
        this.showMainContent = showMainContent;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is passed along but create ignores it, so only the completion differs between
        // runs.
        return ((ProfileLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The copy keeps the same flag, activity and kind, so every run writes the same value.
        return new ProfileLambda(showMainContent, activity, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        ((MainActivity) activity).mainContentShown = showMainContent;
        return Unit.INSTANCE;
    }
}
