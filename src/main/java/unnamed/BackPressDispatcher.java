package unnamed;

/**
 * Where an owner's back presses go. Back handlers come with the navigation event layer; until one
 * takes a press, it falls through to fallback, the platform's own back handling.
 */
public final class BackPressDispatcher {
    public final Runnable fallback;

    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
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
