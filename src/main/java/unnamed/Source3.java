package unnamed;

import java.io.Closeable;

/** A stream of bytes read into buffers. read returns -1 at the end of the stream. */
public interface Source3 extends Closeable {
    long read(long byteCount, Buffer2 sink);

    Timeout timeout();
}
