package unnamed;

/** Scope of a lifecycle effect that runs between resume and pause: the lifecycle it follows. */
public final class bt1 {
    public final LifecycleRegistry lifecycle;

    public bt1(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
