package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The transformLatest steps that load from the catalog client, merged into one suspend lambda and
 * chosen by kind: invoke(collector, value, continuation) runs a fresh frame for the newest upstream
 * value. Kind 5 turns the saved-list keys into the saved list state (the keys and what the client
 * loads for them: the stored apps of those ids, by app id); kind 6 is SourceLabel's mapWithRepository
 * step, which waits.
 */
public final class RetryWrapper extends SuspendLambda implements TriFunction {
    public final int kind;
    /** The catalog client the step loads from. */
    public final Object client;
    public FlowCollector collector;
    public Object value;

    public RetryWrapper(int kind, Continuation completion, Object client) {
        super(3, completion);
        this.kind = kind;
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        if (kind == 5) {
            List keys = (List) value;
            kotlinx.coroutines.flow.FlowCollector<Object> out = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
            return StoreQueries.INSTANCE.observeIds((CatalogClient) client, keys).collect(
                    (rows, next) -> out.emit(savedList(keys, (List) rows), next), (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        }
        RetryWrapper frame = new RetryWrapper(kind, (Continuation) continuation, client);
        frame.collector = (FlowCollector) collector;
        frame.value = value;
        return frame.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        throw new IllegalStateException("RetryWrapper kind " + kind);
    }

    /** The saved list state of keys: each key's stored app (the newest row of an app id comes first). */
    private static SavedListState savedList(List keys, List rows) {
        Map releases = new HashMap();
        for (Object row : rows) {
            releases.putIfAbsent(((AppRelease) row).appId, row);
        }
        return new SavedListState(keys, releases);
    }
}
