package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow whose values come through a channel: each collection starts a producer coroutine in
 * the collector's scope that runs collectTo, sending into a channel of the given capacity
 * (-3: the default buffer) and overflow, and the collector receives from that channel. context
 * is added to the producer's.
 */
public abstract class ChannelFlow implements Flow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    /** The short names callers read context, capacity and onBufferOverflow by. */
    public final CoroutineContext h;
    public final int i;
    public final BufferOverflow j;

    protected ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.h = context;
        this.i = capacity;
        this.j = onBufferOverflow;
    }

    /** The producer's body: sends the flow's values into scope. */
    public abstract Object collectTo(ProducerCoroutine scope, Continuation continuation);

    /** This flow with other channel settings. */
    public abstract ChannelFlow copyWith(kotlinx.coroutines.CoroutineDispatcher dispatcher, int capacity, BufferOverflow overflow);

    /**
     * The flow upstream of this one when this one only adds a channel to it, so that a caller
     * that brings its own channel can collect that instead; null for a producer, which has no
     * upstream.
     */
    public Flow g() {
        return null;
    }

    /** Starts the producer in scope; the channel it sends into is returned for receiving. */
    public ReceiveChannel start(CoroutineScopeProvider scope) {
        int size = capacity == -3 ? -2 : capacity;
        ProducerCoroutine producer = new ProducerCoroutine(CoroutineContextKt.newCoroutineContext(scope, context),
                ChannelKt.Channel(size, onBufferOverflow, null));
        producer.startIn(CoroutineStart.ATOMIC, producer, new JobRestarter(16, null, this));
        return producer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlinx.coroutines.flow.FlowCollector<Object> target = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        return CoroutineScopeKt.coroutineScope((scope, inner) -> FlowKt.emitAll(target, start(scope::getCoroutineContext), inner),
                ContinuationImpl.interceptedOf(continuation));
    }

    @Override
    public String toString() {
        List<String> settings = new ArrayList<>();
        if (context != EmptyCoroutineContext.INSTANCE) {
            settings.add("context=" + context);
        }
        if (capacity != -3) {
            settings.add("capacity=" + capacity);
        }
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            settings.add("onBufferOverflow=" + onBufferOverflow);
        }
        return getClass().getSimpleName() + "[" + String.join(", ", settings) + "]";
    }
}
