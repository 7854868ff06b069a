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
}
