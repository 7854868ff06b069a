package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Implementations are passed as-is to m9.G in TaskAction kind 10.
 */
public interface CoroutineScopeProvider extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getScope();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getScope();
    }

    /** The short name callers use for the scope's context. */
    default CoroutineContext l() {
        return getScope();
    }

    /** Another name callers use for the scope's context. */
    default CoroutineContext getContext() {
        return getScope();
    }
}
