package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context helpers.
 */
public final class Contexts {
    private Contexts() {
    }

    /** first + second: elements of second replace those of first under the same key. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
