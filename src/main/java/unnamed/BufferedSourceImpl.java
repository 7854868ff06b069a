/*
 * Reads from an underlying source through its own Buffer2. request pulls Segment.SIZE chunks from
 * the source into the buffer until enough bytes are there; each typed read first requires its byte
 * count, then reads from the buffer. Once the source is closed, request and every read that uses
 * it throw IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;

/** A BufferedSource that fills its buffer from an underlying source, a segment at a time. */
public final class BufferedSourceImpl implements BufferedSource {
    public final Source3 source;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferedSourceImpl(Source3 source) {
        this.source = source;
    }

    @Override
    public Buffer2 buffer() {
        return buffer;
    }

    @Override
    public boolean request(long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Stops early only when the source returns -1, so false means the source ended with fewer
        // than byteCount bytes buffered.
        while (buffer.size < byteCount) {
            if (source.read(Segment.SIZE, buffer) == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void require(long byteCount) {
        if (!request(byteCount)) {
            throw Buffer2.sneaky(new java.io.EOFException());
        }
    }

    @Override
    public boolean exhausted() {
        return !request(1);
    }

    @Override
    public byte readByte() {
        require(1);
        return buffer.readByte();
    }

    @Override
    public int readInt() {
        // Requiring 4 first lets the buffer's four readByte calls all succeed, since the buffer
        // itself never pulls from the source.
        require(4);
        return buffer.readInt();
    }

    @Override
    public long readLong() {
        require(8);
        return buffer.readLong();
    }

    @Override
    public int readIntLe() {
        require(4);
        return buffer.readIntLe();
    }

    @Override
    public long readLongLe() {
        require(8);
        return buffer.readLongLe();
    }

    @Override
    public byte[] readByteArray(long byteCount) {
        require(byteCount);
        return buffer.readByteArray(byteCount);
    }

    @Override
    public ByteHolder readBytes(long byteCount) {
        require(byteCount);
        return buffer.readBytes(byteCount);
    }

    /** Reads the rest of the source as text. */
    @Override
    public String readString(Charset charset) {
        // Long.MAX_VALUE is never reached, so this reads until the source ends and then decodes
        // all of it.
        request(Long.MAX_VALUE);
        return buffer.readString(charset);
    }

    @Override
    public void skip(long byteCount) {
        while (byteCount > 0) {
            // Each round buffers at least one more byte, and throws EOFException if the source
            // ends before byteCount bytes are skipped.
            require(1);
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) {
        return request(1) ? buffer.read(sink, offset, byteCount) : -1;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        return request(1) ? buffer.read(byteCount, sink) : -1;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // closed is set before the source is closed and the buffer is cleared in finally. A second
        // close does nothing, and the buffered segments go back to the pool even when closing
        // fails.
        closed = true;
        try {
            source.close();
        } catch (java.io.IOException e) {
            throw Buffer2.sneaky(e);
        } finally {
            buffer.clear();
        }
    }
}
