package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine helpers under this merged name: scopeOf is CoroutineScope(context). */
public final class ContinuationOps {
    private ContinuationOps() {
    }

    public static ServiceScope scopeOf(CoroutineContext context) {
        return ScopeFactory.coroutineScope(context);
    }
}
