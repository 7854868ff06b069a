package unnamed;

/** Waits for the owner to start, then asks the registry to recreate state handles next time. */
public final class RecreationObserver implements LifecycleEventListener {
    final SavedStateRegistry registry;
    final LifecycleRegistry lifecycle;

    public RecreationObserver(SavedStateRegistry registry, LifecycleRegistry lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            lifecycle.removeObserver(this);
            registry.runOnRecreation();
        }
    }
}
