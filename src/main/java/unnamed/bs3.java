package unnamed;

/**
 * A body stripped of its content (TextStyleUtilsKt.withHeaders): it keeps the content type and
 * length for a response that is kept without its stream, and cannot be read.
 */
public final class bs3 extends ResponseBodyBase {
    public final MediaType contentType;
    public final long contentLength;

    public bs3(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    /** Nothing is open, so closing does nothing. */
    @Override
    public void close() {
    }
}
