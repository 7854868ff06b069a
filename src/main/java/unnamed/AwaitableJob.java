package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * A job whose result can be awaited.
 */
public interface AwaitableJob extends JobHandle, Deferred<Object> {
}
