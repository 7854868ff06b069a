package unnamed;

public interface PlaybackListener {
    boolean initialized = initialize();

    // Loads the defaults holder together with the interface.
    static boolean initialize() {
        PlaybackListenerDefaults defaults = PlaybackListenerDefaults.INSTANCE;
        return true;
    }

    /**
     * Both callbacks default to no-ops, so implementers override only what they need.
     */
    default void onRange(long startTime, long endTime) {
    }

    default void onStop() {
    }

    /** The catalog client's names: started() is onStop's, downloading(received, total) onRange's. */
    default void started() {
        onStop();
    }

    default void downloading(long received, long total) {
        onRange(received, total);
    }
}
