package unnamed;

/** Passes the host's lifecycle to a controller's back stack entries. */
public final class LifecycleWatcher implements LifecycleEventListener {
    final NavigationController controller;

    public LifecycleWatcher(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        controller.onHostLifecycle(event.getTargetState());
    }
}
