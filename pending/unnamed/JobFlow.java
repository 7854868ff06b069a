package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class JobFlow implements zd3, cx0, BufferedFlow {
    public final be3 delegate;
    private final kotlinx.coroutines.Job job;

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    public JobFlow(be3 delegate, qd3 job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final Object a(dx0 collector, Continuation continuation) {
        // After delegating, this always reports COROUTINE_SUSPENDED, never a completed result.
        this.delegate.a(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final cx0 buffer(CoroutineContext context, int capacity, fx bufferOverflow) {
        // With DROP_OLDEST and a capacity of 0, 1 or -2, this flow is returned unchanged. Every
        // other combination is fused.
        return (capacity < 0 || capacity >= 2) && capacity != -2 || bufferOverflow != fx.DROP_OLDEST
                ? Flows.fuse(this, context, capacity, bufferOverflow)
                : this;
    }
}
