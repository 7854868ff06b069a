package unnamed;

/** Where the Nostr store's log goes; a config holds one. */
public interface LogSink {
}
