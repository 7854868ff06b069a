package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * How a flow is shared (shareIn/stateIn's sharing configuration): the buffer capacity and its
 * overflow rule, the context to collect in, and the upstream flow, after a channel flow's own
 * buffer and context were merged into them (Pairs.produceChannelState).
 */
public final class Tuple {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;
    public final Flow upstream;

    public Tuple(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow upstream) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
        this.upstream = upstream;
    }
}
