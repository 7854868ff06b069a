package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Handles a coroutine's failure that no parent takes.
 */
public interface ExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;
}
