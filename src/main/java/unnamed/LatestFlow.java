package unnamed;

import kotlinx.coroutines.flow.FlowKt;

/**
 * transformLatest of a flow: transform (a suspend (collector, value)) runs for each upstream
 * value and emits to the collector; a newer value cancels the run still going for the older one.
 */
public final class LatestFlow implements Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public LatestFlow(kotlinx.coroutines.flow.Flow<Object> upstream, TriFunction transform) {
        this.transform = transform;
        this.flow = FlowKt.transformLatest(upstream,
                (collector, value, continuation) -> transform.invoke(FlowCollector.of(collector), value, Continuation.of(continuation)));
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }

    /** The transform, run on (collector, value, continuation) for each value. */
    public final TriFunction transform;
}
