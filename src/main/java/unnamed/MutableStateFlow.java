package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state holder that flows: setting a value that differs (equals) from the current one wakes
 * every collector, which sees the newest value (kotlinx MutableStateFlow semantics; the state
 * itself lives in a kotlinx MutableStateFlow).
 */
public class MutableStateFlow implements ReadableStateFlow, kotlinx.coroutines.flow.MutableStateFlow<Object> {
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> state;

    public MutableStateFlow(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    /** Sets value when expected is null, else only if the current value equals expected. */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            state.setValue(value);
            return true;
        }
        return state.compareAndSet(expected, value);
    }

    /** The other names callers use for setting the value. */
    public final void set(Object value) {
        state.setValue(value);
    }

    public final void update(Object value) {
        state.setValue(value);
    }

    public final boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }

    public final boolean k(Object expected, Object value) {
        return updateState(expected, value);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(Object value) {
        state.setValue(value);
        return true;
    }

    @Override
    public void resetReplayCache() {
        throw new UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported");
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ')';
    }

    /** The short name callers use for compareAndSet. */
    public final boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    /** Another name callers use for setting the value. */
    public final void publish(Object value) {
        setValue(value);
    }
}
