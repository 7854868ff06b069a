package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context an exception handler hands failures on to: its handler is the upstream one. */
public final class LazyContextHolder {
    public final CoroutineContext context;

    public LazyContextHolder(CoroutineContext context) {
        this.context = context;
    }
}
