package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes buffer bytes to an OutputStream, checking the timeout before each segment. */
public class OutputStreamSink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    /** Moves byteCount bytes from the head of source to the stream. */
    public void write(Buffer2 source, long byteCount) throws IOException {
        while (byteCount > 0) {
            timeout.throwIfReached();
            Segment head = source.head;
            int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
            out.write(head.data, head.pos, toCopy);
            source.skip(toCopy);
            byteCount -= toCopy;
        }
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }

    public Timeout timeout() {
        return timeout;
    }
}
