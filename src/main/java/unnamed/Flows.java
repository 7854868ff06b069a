package unnamed;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow helpers.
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
}
