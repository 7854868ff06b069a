package unnamed;

/**
 * Adds (ignore) or removes a package in the named update-ignore list ("welsalio-update-ignore") of
 * the user's lists and publishes the list. Waits for the lists store (WelsalioApplication.getLists, ContentQuery side 5).
 */
public final class IgnoreJob extends SuspendLambda implements Function2 {
    public final Object lists;
    public final JobFlow listFlow;
    public final boolean ignore;
    public final String packageName;
    public final String listName;

    public IgnoreJob(Object lists, JobFlow listFlow, boolean ignore, String packageName, String listName,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.lists = lists;
        this.listFlow = listFlow;
        this.ignore = ignore;
        this.packageName = packageName;
        this.listName = listName;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new IgnoreJob(lists, listFlow, ignore, packageName, listName, (kotlin.coroutines.Continuation) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        throw new IllegalStateException("IgnoreJob waits for the lists store");
    }
}
