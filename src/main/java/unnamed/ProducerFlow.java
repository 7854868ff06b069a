package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * A flow made by a producer block: each collection starts block (a suspend (ProducerScope)) as a
 * coroutine in the collector's scope plus context, started as start says, and the collector
 * receives what the block sends (through the default buffer).
 */
public final class ProducerFlow extends ChannelFlow {
    public final CoroutineStart start;
    public final Function2 block;

    public ProducerFlow(CoroutineContext context, CoroutineStart start, Function2 block) {
        this(context, start, block, -3, BufferOverflow.SUSPEND);
    }

    private ProducerFlow(CoroutineContext context, CoroutineStart start, Function2 block, int capacity, BufferOverflow overflow) {
        super(context, capacity, overflow);
        this.start = start;
        this.block = block;
    }

    @Override
    public Object collectTo(ProducerCoroutine scope, Continuation continuation) {
        Object result = block.invoke(scope, continuation);
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    @Override
    public ChannelFlow copyWith(kotlinx.coroutines.CoroutineDispatcher dispatcher, int capacity, BufferOverflow overflow) {
        return new ProducerFlow(dispatcher == null ? context : context.plus(dispatcher), start, block, capacity, overflow);
    }

    @Override
    public ReceiveChannel start(CoroutineScopeProvider scope) {
        ProducerCoroutine producer = new ProducerCoroutine(CoroutineContextKt.newCoroutineContext(scope, context),
                ChannelKt.Channel(capacity == -3 ? -2 : capacity, onBufferOverflow, null));
        producer.startIn(start, producer, new JobRestarter(16, null, this));
        return producer;
    }
}
