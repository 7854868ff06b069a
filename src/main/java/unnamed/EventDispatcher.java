package unnamed;

import java.util.LinkedHashMap;

/**
 * Navigation event dispatcher of one owner: queue is its CallbackStack, host the handle of the
 * owner's back dispatcher that runs when no callback takes a gesture.
 */
public final class EventDispatcher {
    public final Object queue = new CallbackStack();
    public final Object host;
    public final LinkedHashMap<Object, Object> handlers = new LinkedHashMap<>();

    public EventDispatcher(Object host) {
        this.host = host;
    }

    /** Records the handler that now serves callback; null drops it. */
    public void onHandlerChanged(Object callback, Object handler) {
        if (handler == null) {
            handlers.remove(callback);
        } else {
            handlers.put(callback, handler);
        }
    }
}
