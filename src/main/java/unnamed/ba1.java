package unnamed;

import java.io.IOException;

/**
 * One stream of an HTTP/2 connection (FramedConnection.i). l is how many bytes the peer lets it
 * write; writers wait on the stream until it grows. Closing it with an error wakes them.
 */
public final class ba1 {
    public final int id;
    public final FramedConnection connection;
    public long l;
    public ErrorCode errorCode;
    public IOException errorException;

    public ba1(int id, FramedConnection connection, long writeWindow) {
        this.id = id;
        this.connection = connection;
        this.l = writeWindow;
    }

    /** Closes the stream with code once; a later close keeps the first code. */
    public void e(ErrorCode code, IOException cause) {
        synchronized (this) {
            if (errorCode != null) {
                return;
            }
            errorCode = code;
            errorException = cause;
            notifyAll();
        }
        synchronized (connection) {
            connection.i.remove(id);
        }
    }
}
