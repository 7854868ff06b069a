package unnamed;

import java.io.IOException;

/**
 * The ping and failure state of a client web socket. Pings go out every pingIntervalMillis; a
 * ping still awaiting its pong when the next is due fails the socket.
 */
public final class RealSocket {
    /** Told of the failure that ends the socket. */
    public final Function1 onFailure;
    public final long pingIntervalMillis;
    public FrameWriter writer;
    public boolean failed;
    public boolean awaitingPong;
    public int sentPingCount;

    public RealSocket(Function1 onFailure, FrameWriter writer, long pingIntervalMillis) {
        this.onFailure = onFailure;
        this.writer = writer;
        this.pingIntervalMillis = pingIntervalMillis;
    }

    /** Fails the socket once: its writer is dropped and closed, and the listener hears e. */
    public static void failWebSocket(RealSocket socket, Exception e, HttpResponse response, int mask) {
        FrameWriter writer;
        synchronized (socket) {
            if (socket.failed) {
                return;
            }
            socket.failed = true;
            writer = socket.writer;
            socket.writer = null;
        }
        try {
            if (socket.onFailure != null) {
                socket.onFailure.invoke(e);
            }
        } finally {
            if (writer != null) {
                try {
                    writer.sink.close();
                } catch (IOException ignored) {
                    // the socket has failed already
                }
            }
        }
    }
}
