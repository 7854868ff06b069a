/*
 * Serves a buffered source as a response body whose reported content length is the long passed to
 * the constructor, with no media type.
 */
package unnamed;

public final class TimedEntry extends ResponseBodyBase {
    public final long timestamp;
    public final Buffer2 source;

    public TimedEntry(long timestamp, Buffer2 buffer2) {
        this.timestamp = timestamp;
        this.source = buffer2;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    @Override
    public final long contentLength() {
        return this.timestamp;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }
}
