package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes written from buffers. */
public interface ByteOutput extends Closeable {
    void write(Buffer2 source, long byteCount) throws IOException;

    void flush() throws IOException;

    Timeout timeout();
}
