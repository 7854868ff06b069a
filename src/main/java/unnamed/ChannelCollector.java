package unnamed;

/** Collects values by sending them into a producer's channel (the flows a merge collects). */
public final class ChannelCollector implements FlowCollector {
    public final ProducerCoroutine scope;

    public ChannelCollector(ProducerCoroutine scope) {
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return scope.send(value, ContinuationImpl.interceptedOf(continuation));
    }
}
