package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Key of a coroutine context element. The app's keys are shared objects that implement it.
 */
public interface ScreenDensityProvider extends CoroutineContext.Key<CoroutineContext.Element> {
    /** Other names of the host's Context and Configuration locals. */
    ProvidableCompositionLocal LocalContext = AndroidLocals.LOCAL_CONTEXT, LocalConfiguration = AndroidLocals.LocalConfiguration;
}
