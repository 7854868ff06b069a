package unnamed;

import java.io.IOException;

/**
 * The ping and failure state of a client web socket. Pings go out every pingIntervalMillis; a
 * ping still awaiting its pong when the next is due fails the socket.
 */
public final class RealSocket {
    public final RelaySocketListener listener;
    public final long pingIntervalMillis;
    public FrameWriter writer;
    public boolean failed;
    public boolean awaitingPong;
    public int sentPingCount;

    public RealSocket(RelaySocketListener listener, FrameWriter writer, long pingIntervalMillis) {
        this.listener = listener;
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
            if (socket.listener != null) {
                socket.listener.onFailure(e);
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
