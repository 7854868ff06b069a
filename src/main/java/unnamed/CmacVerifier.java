/*
 * Guards a response body. Each read goes to delegate first, and the bytes it returns add to
 * bytesReceived, which must not pass contentLength. timeout and close go straight to delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * The response body side of an exchange: forwards reads from the connection and fails when more
 * than contentLength bytes arrive (-1: unknown length).
 */
public final class CmacVerifier implements Source3 {
    public final BlockEncryption exchange;
    public final Source3 delegate;
    public final long contentLength;
    public final boolean duplex;
    public long bytesReceived;

    public CmacVerifier(BlockEncryption exchange, Source3 delegate, long contentLength, boolean duplex) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        long read = delegate.read(byteCount, sink);
        // -1 marks the end of the stream and is not counted.
        if (read != -1L) {
            bytesReceived += read;
            // Checked after the read, so the extra bytes are already in sink: with contentLength
            // 100 and 90 received, a read of 20 gives 110 and throws.
            if (contentLength != -1L && bytesReceived > contentLength) {
                throw new IllegalStateException(new ProtocolException("expected " + contentLength + " bytes but received " + bytesReceived));
            }
        }
        return read;
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
