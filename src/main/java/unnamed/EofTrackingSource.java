/*
 * Response body source that remembers when the stream has ended, so the codec's finish step gets
 * empty headers at a real end and truncated trailers on an early close.
 */
package unnamed;

public final class EofTrackingSource extends ResponseBodySource {
    public boolean endOfStream;

    public EofTrackingSource(BodyCodec bodyCodec, ParsedUrl parsedUrl) {
        super(bodyCodec, parsedUrl);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing before the end was reached finishes with truncatedTrailers instead of empty
        // headers.
        if (!this.endOfStream) {
            finish(BodyCodec.truncatedTrailers);
        }
        this.closed = true;
    }

    @Override
    public final long read(long byteCount, Buffer2 buffer2) {
        buffer2.getClass();
        if (byteCount < 0) {
            ErrorLogger.illegalArgument(Formatter2.format(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            ErrorLogger.illegalState("closed");
            return 0L;
        }
        // After the end, reads return -1 without calling the superclass again, so finish runs only
        // once on this path.
        if (this.endOfStream) {
            return -1L;
        }
        long read = super.read(byteCount, buffer2);
        if (read != -1) {
            return read;
        }
        this.endOfStream = true;
        finish(Headers.EMPTY);
        return -1L;
    }
}
