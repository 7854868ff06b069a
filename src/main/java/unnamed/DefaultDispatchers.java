package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatcher for CPU work.
 */
public final class DefaultDispatchers {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    /** The name callers use for it when work leaves the main thread. */
    public static final CoroutineDispatcher background = defaultDispatcher;

    private DefaultDispatchers() {
    }
}
