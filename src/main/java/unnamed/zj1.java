package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Short names: ResultKt.throwOnFailure, and coroutine failure and dispatch helpers. */
public final class zj1 {
    private zj1() {
    }

    public static void j0(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }

    /** A coroutine failure that no parent takes: to the context's exception handler. */
    public static void M(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Whether dispatcher wants to dispatch in context; a failure of its own is reported as such. */
    public static boolean g0(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher, context);
    }

    public static Modifier v(Modifier modifier, OutlineShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
