package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher (Dispatchers.Main): the download service runs on it, where its
 * notifications are posted.
 */
public final class ServiceDispatchers {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    /** The short name callers use for it. */
    public static final MainCoroutineDispatcher a = dispatcher;

    private ServiceDispatchers() {
    }
}
