package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;

/** Flow state helpers: stateIn under the name toState. */
public final class FlowStates {
    private FlowStates() {
    }

    public static JobFlow toState(kotlinx.coroutines.flow.Flow<Object> upstream, CoroutineScope scope, SharingStarted started, Object initial) {
        return Flows.stateIn(upstream, scope, started, initial);
    }
}
