package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A flow with a current value that collectors get first and then every change: a kotlinx
 * StateFlow.
 */
public interface ReadableStateFlow extends Flow, kotlinx.coroutines.flow.StateFlow<Object> {
    @Override
    Object getValue();

    /** One collect for both the Flow and the SharedFlow form (they differ only in generics). */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return a(FlowCollector.of(collector), Continuation.of(continuation));
    }

    @Override
    default List<Object> getReplayCache() {
        return Collections.singletonList(getValue());
    }

    /** A kotlinx StateFlow as one of these. */
    static ReadableStateFlow of(kotlinx.coroutines.flow.StateFlow<?> flow) {
        return new ReadableStateFlow() {
            @Override
            public Object getValue() {
                return flow.getValue();
            }

            @Override
            @SuppressWarnings({"rawtypes", "unchecked"})
            public Object a(FlowCollector collector, Continuation continuation) {
                return flow.collect((kotlinx.coroutines.flow.FlowCollector) collector, continuation);
            }
        };
    }
}
