package unnamed;

/** Where the Nostr store's log goes; a config holds one. */
public interface LogSink {
    /** One line of the catalog client's log; error is null when none caused it. */
    void log(String message, Throwable error);
}
