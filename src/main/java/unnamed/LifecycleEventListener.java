package unnamed;

/** Observes a lifecycle through a single callback that receives every event. */
public interface LifecycleEventListener extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
