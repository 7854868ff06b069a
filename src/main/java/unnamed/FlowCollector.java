package unnamed;

/**
 * Receives the values of a flow: a kotlinx FlowCollector. Implementations override emit (with
 * the app's Continuation) or its short name p; each calls the other.
 */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, Continuation.of(continuation));
    }

    default Object emit(Object value, Continuation continuation) {
        return p(value, continuation);
    }

    default Object p(Object value, Continuation continuation) {
        return emit(value, continuation);
    }

    /** collector itself when it is one of these, else a view of it. */
    @SuppressWarnings("unchecked")
    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector<?> collector) {
        if (collector instanceof FlowCollector) {
            return (FlowCollector) collector;
        }
        kotlinx.coroutines.flow.FlowCollector<Object> target = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        return new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                return target.emit(value, continuation);
            }
        };
    }
}
