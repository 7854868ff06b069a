package unnamed;

/** A web socket connection: send queues a text message, close starts the closing handshake. */
public interface SocketConnection {
    boolean send(String text);

    boolean close(int code, String reason);
}
