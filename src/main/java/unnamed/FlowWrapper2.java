package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that wraps the downstream one. Its emit is a suspend method whose frames re-enter it
 * with a null value when resumed; collect, p and continueWith are the names those frames use.
 */
public interface FlowWrapper2 extends FlowCollector {
    default Object collect(Object value, Continuation frame) {
        return emit(value, frame);
    }

    default Object p(Object value, Continuation frame) {
        return emit(value, frame);
    }

    default Object continueWith(Object value, Continuation frame) {
        return emit(value, frame);
    }
}
