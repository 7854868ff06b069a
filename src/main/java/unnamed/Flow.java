package unnamed;

/**
 * A cold stream of values delivered to a collector: a kotlinx Flow, so Kotlin code collects the
 * app's flows and the app's code collects Kotlin ones. Implementations override collect, or its
 * short name a; each calls the other.
 */
public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return a(FlowCollector.of(collector), Continuation.of(continuation));
    }

    default Object a(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }
}
