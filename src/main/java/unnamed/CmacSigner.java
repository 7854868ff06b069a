/*
 * Guards a request body. Each write is checked against contentLength before it reaches delegate,
 * bytesReceived counts what was passed on, and close checks that the total matched. After close,
 * write throws; flush and timeout go straight to delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * The request body side of an exchange: forwards writes to the connection and rejects more bytes
 * than contentLength (-1: unknown length, no limit).
 */
public final class CmacSigner implements ByteOutput {
    public final BlockEncryption exchange;
    public final ByteOutput delegate;
    public final long contentLength;
    public final boolean duplex;
    public long bytesReceived;
    public boolean closed;

    public CmacSigner(BlockEncryption exchange, ByteOutput delegate, long contentLength, boolean duplex) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Checked before writing, so an oversized chunk sends nothing: with contentLength 10 and 6
        // received, writing 5 gives 11 and throws.
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesReceived + byteCount));
        }
        delegate.write(source, byteCount);
        bytesReceived += byteCount;
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // Set before the length check, so a second close returns at once even when the first
        // threw, and the delegate is then left open.
        closed = true;
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        delegate.close();
    }
}
