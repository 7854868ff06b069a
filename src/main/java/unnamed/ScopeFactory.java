package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** CoroutineScope(context): a scope over context, with a job of its own when context has none. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ServiceScope coroutineScope(CoroutineContext context) {
        return new ServiceScope(context.get(Job.Key) != null ? context : context.plus(new gk1(null)));
    }

    /** The scope of composer's effects that rememberCoroutineScope keeps. */
    public static rt2 createScope(Composer composer) {
        return EffectHelpers.createEffectScope(composer);
    }
}
