package unnamed;

/** Opens a web socket to a relay URL; listener hears that socket's events. */
public interface RelayConnector {
    WebSocketClient connect(String url, RelaySocketListener listener);
}
