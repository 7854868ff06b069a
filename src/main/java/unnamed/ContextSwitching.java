package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * withContext for the app's frames: runs block (a suspend lambda of the scope, as a CoroutineScopeProvider) in the caller's
 * context plus context, and resumes the caller's frame with its result on the caller's
 * dispatcher.
 */
public final class ContextSwitching {
    private ContextSwitching() {
    }

    public static Object runWith(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, ServicePendingNamesKt.suspendBlock(block), ContinuationImpl.interceptedOf(continuation));
    }
}
