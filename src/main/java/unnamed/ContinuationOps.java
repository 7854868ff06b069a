package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine helpers under this merged name: scopeOf is CoroutineScope(context). */
public final class ContinuationOps {
    private ContinuationOps() {
    }

    public static ServiceScope scopeOf(CoroutineContext context) {
        return ScopeFactory.coroutineScope(context);
    }

    /** The suspend step StateMachineContinuation2 resumes; no file shows its body and nothing starts it. */
    public static Object execute(StateWrapper wrapper, TimedValueSource source, long time, Function1 transform, Continuation continuation) {
        throw new IllegalStateException("ContinuationOps.execute is reached by no file: nothing builds StateMachineContinuation2");
    }

    /** After a failed install: this app's unfinished install sessions for the package are abandoned (PermissionHelper.prepare). */
    public static void cancel(android.content.Context context, String packageName) {
        PermissionHelper.prepare(context, packageName);
    }
}
