package unnamed;

import java.io.Serializable;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Base of the app's suspend state machines: one frame of a suspended call, resumed by the
 * call it waits on. resumeWith runs invokeSuspend and hands the outcome up the chain of
 * completions in a loop, so a deep chain of frames that finish together uses no stack. The
 * frames are real Kotlin continuations: Kotlin suspend functions take and resume them.
 */
public abstract class ContinuationImplBase implements Continuation<Object>, CoroutineStackFrame, Serializable {
    public final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public ContinuationImplBase(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the body from its saved label: returns its result or COROUTINE_SUSPENDED. */
    public Object invokeSuspend(Object result) throws Throwable {
        return u(result);
    }

    /** The short name some frames give invokeSuspend; each frame overrides one of the two. */
    public Object u(Object result) throws Throwable {
        return invokeSuspend(result);
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImplBase current = this;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            current.releaseIntercepted();
            if (next instanceof ContinuationImplBase) {
                current = (ContinuationImplBase) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    /** Lets the interceptor drop what it kept for this frame, once the frame is done. */
    protected void releaseIntercepted() {
    }

    /** A new frame of this lambda bound to value, completing into completion. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    /** Throws the exception of a failed result, the way Kotlin's Result.getOrThrow does. */
    public static Object valueOrThrow(Object result) {
        if (result instanceof Result.Failure) {
            throw ContinuationImplBase.<RuntimeException>rethrow(((Result.Failure) result).exception);
        }
        return result;
    }

    /** Throws e as it is, checked or not (Kotlin code has no checked exceptions). */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
