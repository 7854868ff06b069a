package unnamed;

/** A web socket over an HTTP connection. */
public interface OkHttpSocket extends SocketConnection {
}
