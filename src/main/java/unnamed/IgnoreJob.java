package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds (ignore) or removes a package in the named update-ignore list ("welsalio-update-ignore") of
 * the user's lists and publishes the list: the list's current ids (listFlow) with the change, as the
 * catalog client's private app set (CatalogClient.publishAppSet), which the lists store reads back.
 */
public final class IgnoreJob extends SuspendLambda implements Function2 {
    public final Object lists;
    public final JobFlow listFlow;
    public final boolean ignore;
    public final String packageName;
    public final String listName;
    public int label;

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
        if (label == 0) {
            ArrayList<String> ids = new ArrayList<>((List<String>) listFlow.getValue());
            ids.remove(packageName);
            if (ignore) {
                ids.add(packageName);
            }
            label = 1;
            if (((CatalogClient) ((ContentQuery) lists).it).publishAppSet(listName, ids, this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
