package unnamed;

/**
 * Suspend blocks passed to launch, by kind; the channel flows' ones are written: 16 is a
 * producer's body (the flow's collectTo into the producer scope it gets), 18 collects one flow of
 * a merge into the merge's collector; 28 loads the diagnostics log.
 */
public final class JobRestarter implements Function2 {
    private final int kind;
    private final ChannelFlow owner;
    private final kotlinx.coroutines.flow.Flow<Object> flow;
    private final FlowCollector collector;

    public JobRestarter(int kind, Continuation completion, ChannelFlow owner) {
        this.kind = kind;
        this.owner = owner;
        this.flow = null;
        this.collector = null;
    }

    @SuppressWarnings("unchecked")
    public JobRestarter(kotlinx.coroutines.flow.Flow<?> flow, FlowCollector collector, Continuation completion, int kind) {
        this.kind = kind;
        this.owner = null;
        this.flow = (kotlinx.coroutines.flow.Flow<Object>) flow;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation caller = Continuation.of((kotlin.coroutines.Continuation<?>) continuation);
        if (kind == 23) {
            throw new IllegalStateException("JobRestarter kind 23 is reached by no file: nothing builds LaunchCoroutine");
        }
        if (kind == 5) {
            throw new IllegalStateException("JobRestarter kind 5 is reached by no file: nothing builds MultiTask kind 1");
        }
        if (kind == 28) {
            // The log text (MultiStepSuspendBlock 2, which does not suspend), read on the I/O threads, is the screen's state.
            ViewModelState model = diagnostics;
            kotlin.jvm.functions.Function2 read = ServicePendingNamesKt.suspendBlock(new MultiStepSuspendBlock(2, null, model));
            return kotlinx.coroutines.BuildersKt.withContext(IoDispatcher.instance, (s, c) -> {
                model.loadingState.setValue(read.invoke(s, c));
                return Unit.INSTANCE;
            }, caller);
        }
        if (kind == 16) {
            return owner.collectTo((ProducerCoroutine) scope, caller);
        }
        return flow.collect(collector, caller);
    }

    /**
     * Kind 23: LaunchCoroutine launches it beside a selection handle's drag gestures, over the
     * handle's pointer-input scope with the text field's selection manager; no file holds its body.
     */
    public JobRestarter(ContextMarker pointerScope, TextFieldSelectionManager manager, Continuation completion, int kind) {
        this.kind = kind;
        this.owner = null;
        this.flow = null;
        this.collector = null;
    }

    /** Kind 5: MultiTask kind 1 launches it with the catalog client and a text; nothing builds that kind and no file holds its body. */
    public JobRestarter(Object client, String text, Continuation completion, int kind) {
        this.kind = kind;
        this.owner = null;
        this.flow = null;
        this.collector = null;
    }

    /** Kind 28: the diagnostics view model (ViewModelState) launches it from its initializer: it loads the log. */
    public JobRestarter(int kind, Continuation completion, androidx.lifecycle.ViewModel owner) {
        this.kind = kind;
        this.owner = null;
        this.flow = null;
        this.collector = null;
        this.diagnostics = (ViewModelState) owner;
    }

    private ViewModelState diagnostics;
}
