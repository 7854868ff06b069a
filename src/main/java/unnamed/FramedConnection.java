package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP/2 connection (also u91): its streams by id (i), the peer's settings (y), its frame writer
 * (D, writer) and the listener told of new streams and settings (h). The app's HttpClient speaks
 * HTTP/1.1 only, so nothing opens one yet; the frame reader and writer wait (TaskAction kinds
 * 20-22, ActionDispatcher kind 16 run on one).
 */
public final class FramedConnection {
    /** What the connection's frame writer does for its callers. */
    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;

        /** Applies the peer's settings and acknowledges them. */
        void b(f63 peerSettings) throws IOException;
    }

    /** Told of streams the peer opens and of the peer's settings. */
    public interface Listener {
        void c(ba1 stream) throws IOException;

        void a(FramedConnection connection, f63 settings);
    }

    public final Listener h;
    /** The connection's name in log lines and task names. */
    public final String j;
    public final Writer D;
    public final Writer writer;
    /** The queue its listener tasks are scheduled on. */
    public final Object q;
    public final Map<Integer, ba1> i = new LinkedHashMap<>();
    public f63 y = new f63();
    public boolean isShutdown;

    public FramedConnection(String name, Listener listener, Writer writer, Object queue) {
        this.j = name;
        this.h = listener;
        this.D = writer;
        this.writer = writer;
        this.q = queue;
    }

    /**
     * Fails the connection: no new streams, and every open stream is closed with streamCode and
     * cause; the writer is closed when it can be.
     */
    public void fail(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        ba1[] streams;
        synchronized (this) {
            isShutdown = true;
            streams = i.values().toArray(new ba1[0]);
            i.clear();
        }
        for (ba1 stream : streams) {
            stream.e(streamCode, cause);
        }
        if (writer instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) writer).close();
            } catch (IOException ignored) {
                // already failing
            }
        }
    }

    /** fail under its short name. */
    public void b(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        fail(connectionCode, streamCode, cause);
    }
}
