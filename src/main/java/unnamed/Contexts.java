package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context helpers.
 */
public final class Contexts {
    /** The empty context, under the short name callers use. */
    public static final CoroutineContext h = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private Contexts() {
    }

    /** first + second: elements of second replace those of first under the same key. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
