package unnamed;

/** How the app reaches relays and servers: through Tor only, or directly. */
public enum NetworkMode {
    TorOnly, DirectOnly
}
