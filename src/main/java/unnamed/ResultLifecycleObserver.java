package unnamed;

/**
 * Binds a result callback to a lifecycle: results reach it only while the owner is started, a
 * result that came while stopped waits until the next start, and destruction unregisters the key.
 */
public final class ResultLifecycleObserver implements LifecycleEventListener {
    final ActivityResultRegistry registry;
    final String key;
    final Function1 callback;
    final ActivityResultContract contract;

    public ResultLifecycleObserver(ActivityResultRegistry registry, String key, Function1 callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.setCallback(key, callback, contract);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
