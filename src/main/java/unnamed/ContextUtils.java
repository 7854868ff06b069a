package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

/** Context helpers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The context of a coroutine started in scope with context added: newCoroutineContext. */
    public static CoroutineContext resolveContext(CoroutineScopeProvider scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
