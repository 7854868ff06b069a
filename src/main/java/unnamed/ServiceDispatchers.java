package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The dispatcher the download service runs on: the main thread, where its notifications are
 * posted.
 */
public final class ServiceDispatchers {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private ServiceDispatchers() {
    }
}
