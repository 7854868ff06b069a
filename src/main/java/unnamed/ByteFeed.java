/*
 * Adapts a blocking InputStream to the buffer source interface. Each read checks the timeout first
 * and fills only the free room of the sink's tail segment. It reports -1 at end of stream, and
 * close closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A source reading an InputStream (an asset or a file) into buffers. */
public final class ByteFeed implements Source3 {
    public final InputStream input;
    public final Timeout timeout;

    public ByteFeed(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        if (byteCount == 0) {
            return 0;
        }
        try {
            timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // Capped at the tail's free room, so one call copies into a single segment; with limit
            // at SIZE - 100, at most 100 bytes are read.
            int toRead = (int) Math.min(byteCount, Segment.SIZE - tail.limit);
            int read = input.read(tail.data, tail.limit, toRead);
            if (read == -1) {
                // An empty tail is unlinked and returned to the pool.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return -1;
            }
            tail.limit += read;
            sink.size += read;
            return read;
        } catch (IOException e) {
            // The IOException leaves unchecked, since read declares none.
            throw Buffer2.sneaky(e);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
