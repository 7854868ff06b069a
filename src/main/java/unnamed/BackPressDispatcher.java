package unnamed;

/**
 * Where an owner's back presses go: to the last added enabled BackHandler, else to fallback, the
 * platform's own back handling.
 */
public final class BackPressDispatcher {
    public final Runnable fallback;

    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** The composition's BackHandlers, in the order they were added. */
    public final java.util.ArrayList<BackHandlers.Entry> handlers = new java.util.ArrayList<>();

    public void onBackPressed() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            BackHandlers.Entry entry = handlers.get(i);
            if (entry.enabled) {
                entry.handle();
                return;
            }
        }
        fallback.run();
    }

    public EventDispatcher eventDispatcher;

    /** The navigation event dispatcher of this owner, made on first use. */
    public EventDispatcher navigationDispatcher() {
        if (eventDispatcher == null) {
            eventDispatcher = new EventDispatcher(this);
        }
        return eventDispatcher;
    }

    /** Routes the platform's back invocations (API 33+) to onBackPressed. */
    public void setInvokedDispatcher(android.window.OnBackInvokedDispatcher dispatcher) {
        dispatcher.registerOnBackInvokedCallback(android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }
}
