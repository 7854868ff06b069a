package unnamed;

/** A result produced on demand: MultiStepSuspendBlock stage 9 runs producer in its coroutine. */
public final class LazyResult {
    public final Producer producer;

    public LazyResult(Producer producer) {
        this.producer = producer;
    }

    public interface Producer {
        Object produce();
    }
}
