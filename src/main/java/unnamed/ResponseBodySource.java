package unnamed;

import java.io.IOException;

/**
 * Base of the sources that read one HTTP/1.1 response body from its connection. finish ends the
 * exchange: a body read to its end leaves the connection reusable, a truncated one closes it.
 */
public abstract class ResponseBodySource implements Source3 {
    public final BodyCodec codec;
    public final ParsedUrl url;
    public boolean closed;

    protected ResponseBodySource(BodyCodec codec, ParsedUrl url) {
        this.codec = codec;
        this.url = url;
    }

    @Override
    public Timeout timeout() {
        return codec.source.timeout();
    }

    /** Reads from the connection; a failure truncates the body and rethrows. */
    @Override
    public long read(long byteCount, Buffer2 sink) {
        try {
            return codec.source.read(byteCount, sink);
        } catch (Throwable e) {
            finish(BodyCodec.truncatedTrailers);
            throw Buffer2.sneaky(e);
        }
    }

    /** Ends the body once, with trailers (truncatedTrailers when it did not reach its end). */
    public final void finish(Headers trailers) {
        if (codec.state == BodyCodec.STATE_CLOSED) {
            return;
        }
        codec.state = BodyCodec.STATE_CLOSED;
        if (trailers == BodyCodec.truncatedTrailers) {
            codec.closeConnection();
        } else {
            codec.release();
        }
    }

    @Override
    public abstract void close() throws IOException;
}
