package unnamed;

/**
 * Saves a view model's SavedStateEntry under its key in an owner's registry, once attached to the
 * owner, until the owner's lifecycle ends; the view model keeps it as a closeable tag.
 */
public final class SavedStateTag implements LifecycleEventListener, AutoCloseable {
    final String key;
    final SavedStateEntry handle;
    public boolean isAttached;

    public SavedStateTag(String key, SavedStateEntry handle) {
        this.key = key;
        this.handle = handle;
    }

    public void attachHandle(SavedStateRegistry registry, LifecycleRegistry lifecycle) {
        if (isAttached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        isAttached = true;
        lifecycle.addObserver(this);
        registry.register(key, handle::toBundle);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            isAttached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void close() {
    }
}
