package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The select that owns its clause states (PipelineState); their segments clean up in its context. */
public class PipelineOwner {
    public final CoroutineContext dispatcher;

    public PipelineOwner(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }
}
