package unnamed;

/** Scope of a lifecycle effect that runs between start and stop: the lifecycle it follows. */
public final class ht1 {
    public final LifecycleRegistry lifecycle;

    public ht1(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
