package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Key of a coroutine context element. The app's keys are shared objects that implement it.
 */
public interface ScreenDensityProvider extends CoroutineContext.Key<CoroutineContext.Element> {
}
