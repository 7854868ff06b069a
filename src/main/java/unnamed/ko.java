package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context key of the merged PlatformHelper (BoundsRequest looks BaseRequest.sentinel up in a context). */
public interface ko extends CoroutineContext.Key {
}
