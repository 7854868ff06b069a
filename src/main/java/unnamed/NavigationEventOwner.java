package unnamed;

/** Owns a navigation event dispatcher (NavigationEventDispatcherOwner). */
public interface NavigationEventOwner {
    EventDispatcher getNavigationEventDispatcher();
}
