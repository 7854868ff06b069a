package unnamed;

import java.io.IOException;

/** The buffered output side of a stream handle; writes pass straight to the sink below. */
public final class ZipOutput implements ByteOutput {
    public final ByteOutput sink;

    public ZipOutput(ByteOutput sink) {
        this.sink = sink;
    }

    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
