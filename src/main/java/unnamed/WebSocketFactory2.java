package unnamed;

/**
 * Opens web sockets (FileDownloader): the relay clients' connector under the name the downloader
 * implements it by, so a relay's connect opens its socket through newWebSocket.
 */
public interface WebSocketFactory2 extends RelayConnector {
    WebSocketClient newWebSocket(String url, RelaySocketListener listener);

    @Override
    default WebSocketClient connect(String url, RelaySocketListener listener) {
        return newWebSocket(url, listener);
    }
}
