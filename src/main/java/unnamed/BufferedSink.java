package unnamed;

import java.io.IOException;

/** A sink with a buffer in front: bytes gather in buffer and go out a full segment at a time. */
public final class BufferedSink implements java.io.Closeable {
    public final OutputStreamSink sink;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferedSink(OutputStreamSink sink) {
        this.sink = sink;
    }

    public BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
        buffer.write(source, offset, byteCount);
        return emitCompleteSegments();
    }

    /** Writes the bytes of full segments to the sink, keeping a partly filled tail. */
    public BufferedSink emitCompleteSegments() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        long byteCount = buffer.completeSegmentByteCount();
        if (byteCount > 0) {
            sink.write(buffer, byteCount);
        }
        return this;
    }

    public void flush() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size);
        }
        sink.flush();
    }

    /** Writes what is buffered, then closes the sink; the first failure is thrown. */
    public void close() throws IOException {
        if (closed) {
            return;
        }
        Throwable thrown = null;
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size);
            }
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        closed = true;
        if (thrown != null) {
            throw Buffer2.<IOException>sneaky(thrown);
        }
    }
}
