/*
 * Wraps either a suspending block or a collection of flows as a channel-backed flow, with kind
 * choosing between them (0 for the block, 1 for the flows). collectTo feeds the producer scope,
 * copyWith rebuilds the same kind with new dispatcher, capacity and overflow settings, and start
 * gives kind 1 its own producer coroutine and channel. The block is cast to Function2 or Iterable
 * according to kind, so the two must agree.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class FlowWrapper extends ChannelFlowBase {
    public final Object block;
    public final int kind;

    public FlowWrapper(Object obj, kotlinx.coroutines.CoroutineDispatcher dispatcher, int i, BufferOverflow overflow, int i2) {
        super(dispatcher, i, overflow);
        this.kind = i2;
        this.block = obj;
    }

    @Override
    public Object collectTo(ProducerCoroutine scope, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj;
        Object invoke;
        // Any nonzero kind takes the flow-collection path, and only kind 0 invokes the block.
        if (i != 0) {
            obj = this.block;
            ChannelCollector channelCollector = new ChannelCollector(scope);
            // one launched job per flow, all sending into the same collector
            for (Flow asyncFlow : (Iterable<Flow>) obj) {
                Launchers.launch(scope, null, null, new JobRestarter(asyncFlow, channelCollector, null, 18), 3);
            }
            return unit;
        }
        invoke = ((Function2) this.block).invoke(scope, continuation);
        // Passing the suspension marker through makes the caller suspend as well. Any other return
        // completes with Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : unit;
    }

    @Override
    public ChannelFlowBase copyWith(kotlinx.coroutines.CoroutineDispatcher dispatcher, int i, BufferOverflow overflow) {
        // The copy keeps kind and block, so it behaves like the original apart from the new
        // channel settings.
        int i3 = this.kind;
        Object obj = this.block;
        switch (i3) {
            case 0:
                return new FlowWrapper((Function2) obj, dispatcher, i, overflow, 0);
            default:
                return new FlowWrapper((Iterable) obj, dispatcher, i, overflow, 1);
        }
    }

    @Override
    public kotlinx.coroutines.channels.ReceiveChannel start(CoroutineScopeProvider scopeProvider) {
        if (this.kind == 1) {
            JobRestarter jobRestarter = new JobRestarter(16, null, this);
            // The channel is sized from this flow's capacity and uses BufferOverflow.SUSPEND, so
            // senders wait while it is full.
            ChannelHandle channel = RectFactory.Channel(this.capacity, 4, BufferOverflow.SUSPEND);
            kotlin.coroutines.CoroutineContext resolveContext = ContextUtils.resolveContext(scopeProvider, this.context);
            ProducerCoroutine flowCoroutine = new ProducerCoroutine(resolveContext, channel);
            flowCoroutine.startIn(kotlinx.coroutines.CoroutineStart.DEFAULT, flowCoroutine, jobRestarter);
            return flowCoroutine;
        }
        return super.start(scopeProvider);
    }

    @Override
    public String toString() {
        if (this.kind != 0) {
            return super.toString();
        }
        String valueOf = String.valueOf((Function2) this.block);
        String valueOf2 = String.valueOf(super.toString());
        StringBuilder sb = new StringBuilder((valueOf.length() + 18) + valueOf2.length());
        sb.append("block[");
        sb.append(valueOf);
        sb.append("] -> ");
        sb.append(valueOf2);
        return sb.toString();
    }
}
