/*
 * Read-only face over a MutableStateFlow: value reads and collection go to the delegate, and a job
 * is held beside it. Collecting always reports suspension, whatever the delegate's call returned.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class JobFlow implements ReadableStateFlow, Flow, BufferedFlow {
    public final MutableStateFlow delegate;
    /** The delegate under the names some callers read it by. */
    public final MutableStateFlow h, source, state;
    private final kotlinx.coroutines.Job job;

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    public JobFlow(MutableStateFlow delegate, qd3 job) {
        this.delegate = delegate;
        this.h = delegate;
        this.source = delegate;
        this.state = delegate;
        this.job = job;
    }

    @Override
    public final Object a(FlowCollector collector, Continuation continuation) {
        this.delegate.a(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow buffer(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        // Returns this unchanged only for DROP_OLDEST with capacity 0, 1 or -2; e.g. capacity 1
        // stays this, while 64, or any capacity with another overflow policy, goes through
        // Flows.fuse.
        return (capacity < 0 || capacity >= 2) && capacity != -2 || bufferOverflow != BufferOverflow.DROP_OLDEST
                ? Flows.fuse(this, context, capacity, bufferOverflow)
                : this;
    }
}
