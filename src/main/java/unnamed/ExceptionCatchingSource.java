package unnamed;

/**
 * Forwards reads to a source and keeps the first exception instead of letting it reach a
 * decoder that would swallow it; a failed read reports the end of the stream.
 */
public final class ExceptionCatchingSource implements Source3 {
    public final Source3 delegate;
    public Exception exception;

    public ExceptionCatchingSource(Source3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        try {
            return delegate.read(byteCount, sink);
        } catch (Exception e) {
            exception = e;
            return -1L;
        }
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
