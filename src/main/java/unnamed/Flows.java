package unnamed;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Flow helpers: the operators the app's code calls, on kotlinx's own operators. Suspend
 * lambdas of the app are passed with their continuation (Continuation.of); kotlinx suspend
 * calls made from Java get the caller's frame in its intercepted form.
 */
public final class Flows {
    /** The capacity that asks for no channel of its own (buffer's default). */
    private static final int OPTIONAL_CHANNEL = -3;

    private Flows() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); null overflow suspends. */
    public static SharedTrigger mutableSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        BufferOverflow overflow = onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND;
        int capacity = replay + extraBufferCapacity;
        if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
        }
        return new SharedTrigger(replay, capacity, overflow);
    }

    /** flow buffered with capacity and overflow, and collected in context when it is not empty. */
    public static Flow fuse(kotlinx.coroutines.flow.Flow<Object> flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        kotlinx.coroutines.flow.Flow<Object> result = flow;
        if (capacity != OPTIONAL_CHANNEL || overflow != BufferOverflow.SUSPEND) {
            result = FlowKt.buffer(result, capacity == OPTIONAL_CHANNEL ? -2 : capacity, overflow);
        }
        if (context != null && context != EmptyCoroutineContext.INSTANCE) {
            result = FlowKt.flowOn(result, context);
        }
        return of(result);
    }

    /** flow as one of the app's flows. */
    public static Flow of(kotlinx.coroutines.flow.Flow<Object> flow) {
        if (flow instanceof Flow) {
            return (Flow) flow;
        }
        return new Flow() {
            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }

    /** Closes closeable after a block ends; a close failure joins cause instead of hiding it. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** flow without the values equal to the one before them. */
    public static Flow distinctFlow(kotlinx.coroutines.flow.Flow<Object> flow) {
        return of(FlowKt.distinctUntilChanged(flow));
    }

    /**
     * The values that transform (a suspend (collector, value) block) emits for each value of flow; a
     * newer value cancels the block still running for the one before (flatMapLatest).
     */
    @SuppressWarnings("unchecked")
    public static Flow flatMapFlow(kotlinx.coroutines.flow.Flow<Object> flow, Object transform) {
        return of(FlowKt.transformLatest(flow, (kotlin.jvm.functions.Function3) transform));
    }

    /** flow's values that no newer value follows within timeoutMillis (the last one always). */
    public static Flow debounceFlow(kotlinx.coroutines.flow.Flow<Object> flow, long timeoutMillis) {
        return of(FlowKt.debounce(flow, timeoutMillis));
    }

    /** transform (a suspend (a, b, c)) of the latest values of three flows, once each has one. */
    public static Flow combine(kotlinx.coroutines.flow.Flow<Object> a, kotlinx.coroutines.flow.Flow<Object> b,
            kotlinx.coroutines.flow.Flow<Object> c, QuadInvoker transform) {
        return of(FlowKt.combine(a, b, c, (x, y, z, continuation) -> transform.invoke(x, y, z, Continuation.of(continuation))));
    }

    /** The same for four flows. */
    public static Flow combine(kotlinx.coroutines.flow.Flow<Object> a, kotlinx.coroutines.flow.Flow<Object> b,
            kotlinx.coroutines.flow.Flow<Object> c, kotlinx.coroutines.flow.Flow<Object> d, FrameInvoker transform) {
        return of(FlowKt.combine(a, b, c, d, (w, x, y, z, continuation) -> transform.invoke(w, x, y, z, Continuation.of(continuation))));
    }

    /** Emits every value of flow to collector, suspending the caller's frame while it runs. */
    public static Object emitAll(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlinx.coroutines.flow.Flow<Object> flow,
            kotlin.coroutines.Continuation continuation) {
        return FlowKt.emitAll(collector, flow, ContinuationImpl.interceptedOf(continuation));
    }

    /**
     * upstream as a state flow in scope: it starts with initial, and a coroutine of scope
     * collects upstream into it while started says so (at once for SharingStarted.Eagerly,
     * else from the first collector on).
     */
    public static JobFlow stateIn(kotlinx.coroutines.flow.Flow<Object> upstream, CoroutineScope scope, SharingStarted started, Object initial) {
        MutableStateFlow state = new MutableStateFlow(initial);
        boolean eager = started == SharingStarted.Companion.getEagerly();
        qd3 job = new qd3(CoroutineContextKt.newCoroutineContext(scope, EmptyCoroutineContext.INSTANCE), true);
        job.start(eager ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, job,
                (receiver, continuation) -> FlowSharingKt.shareInto(upstream, state, started, initial, continuation));
        return new JobFlow(state, job);
    }

    public static String getNullableString(SqliteStatement statement, int index) {
        return StatementExt.getNullableString(statement, index);
    }

    public static String getBlobAsHex(SqliteStatement statement, int index) {
        return StatementExt.getBlobAsHex(statement, index);
    }

    /** currentValueOf: the value of local where node sits (e02.u). */
    public static Object readCompositionLocal(ModifierNode node, ProvidableCompositionLocal local) {
        return e02.u(node, local);
    }
}
