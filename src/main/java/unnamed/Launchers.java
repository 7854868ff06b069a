package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine builders for the app's suspend lambdas: launch starts a job in a scope, async one
 * whose result is awaited. The block is a suspend lambda of (scope, continuation); the job is a
 * child of the scope's job and runs on the scope's dispatcher unless context says otherwise.
 */
public final class Launchers {
    private Launchers() {
    }

    /** A launched coroutine: a failure no parent takes goes to the exception handler. */
    static final class StandaloneCoroutine extends CoroutineBase {
        StandaloneCoroutine(CoroutineContext context, boolean active) {
            super(context, active);
        }

        @Override
        public boolean U(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }

    /** A LAZY coroutine: nothing runs until start, join or await. */
    static final class LazyCoroutine extends CoroutineBase {
        private final Function2 block;
        private final boolean reportFailure;

        LazyCoroutine(CoroutineContext context, Function2 block, boolean reportFailure) {
            super(context, false);
            this.block = block;
            this.reportFailure = reportFailure;
        }

        @Override
        protected void onStart() {
            start(CoroutineStart.DEFAULT, this, adapt(block));
        }

        @Override
        public boolean U(Throwable exception) {
            if (!reportFailure) {
                return false;
            }
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }

    /** The suspend lambda in the form kotlinx starts: invoke(receiver, continuation). */
    static kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> adapt(Function2 block) {
        return (receiver, continuation) -> block.invoke(receiver, Continuation.of(continuation));
    }

    /**
     * mask bit 1 means context was left out (the empty context), bit 2 that start was (DEFAULT).
     */
    public static CoroutineBase launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, added);
        if (mode == CoroutineStart.LAZY) {
            return new LazyCoroutine(newContext, block, true);
        }
        CoroutineBase coroutine = new StandaloneCoroutine(newContext, true);
        coroutine.start(mode, coroutine, adapt(block));
        return coroutine;
    }

    /** async: like launch, but the result (or failure) is kept for await. */
    public static AwaitableJob async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, added);
        if (mode == CoroutineStart.LAZY) {
            return new LazyDeferred(newContext, block);
        }
        ContentSheet coroutine = new ContentSheet(newContext, true);
        coroutine.start(mode, coroutine, adapt(block));
        return coroutine;
    }

    static final class LazyDeferred extends ContentSheet {
        private final Function2 block;

        LazyDeferred(CoroutineContext context, Function2 block) {
            super(context, false);
            this.block = block;
        }

        @Override
        protected void onStart() {
            start(CoroutineStart.DEFAULT, this, adapt(block));
        }
    }

    /** The other names callers use for launch. */
    public static CoroutineBase launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static CoroutineBase launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static CoroutineBase G(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** async with the default start. */
    public static AwaitableJob k(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return async(scope, context, null, block, mask | 2);
    }

    /** The value of a SparseArray slot whose entry was removed. */
    public static final Object DELETED = new Object();

    /** Drops the DELETED slots of array, keeping the order of the others. */
    public static void gc(SparseArray array) {
        int kept = 0;
        for (int i = 0; i < array.size; i++) {
            Object value = array.values[i];
            if (value != DELETED) {
                array.keys[kept] = array.keys[i];
                array.values[kept] = value;
                kept++;
            }
        }
        for (int i = kept; i < array.size; i++) {
            array.values[i] = null;
        }
        array.garbage = false;
        array.size = kept;
    }

    /** The composable ComposableInvoker replays; nothing builds ComposableInvoker and no file holds its body. */
    public static void render(String label, SignatureFile style, Function1 action, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        throw new IllegalStateException("Launchers.render is not reached: nothing builds ComposableInvoker, which replays it");
    }
}
