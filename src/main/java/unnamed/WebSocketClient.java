package unnamed;

/** A relay's web socket: texts go out through send, connection closes it. */
public final class WebSocketClient {
    public final Object connection;

    public WebSocketClient(SocketConnection connection) {
        this.connection = connection;
    }

    /** Queues text as one message; false when the socket is closing or closed. */
    public boolean send(String text) {
        return ((SocketConnection) connection).send(text);
    }

    /** send under the short name the relay client's AUTH answer uses. */
    public boolean r(String text) {
        return send(text);
    }
}
