/*
 * Adapts a BufferedSource to InputStream; array reads and close pass straight to the source.
 */
package unnamed;

import java.io.InputStream;

/** An InputStream reading a buffered source (kind 1, the only one callers make). */
public final class SourceInputStream extends InputStream {
    public final int kind;
    public final BufferedSource source;

    public SourceInputStream(int kind, BufferedSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int read() {
        // request(1) is false at the end of the source, so this returns -1; the mask keeps a byte
        // of -1 as 255.
        return source.request(1) ? source.readByte() & 0xff : -1;
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) {
        return byteCount == 0 ? 0 : source.read(sink, offset, byteCount);
    }

    @Override
    public int available() {
        // Only bytes already buffered count, and a size over Integer.MAX_VALUE is clamped before
        // the cast.
        return (int) Math.min(source.buffer().size, Integer.MAX_VALUE);
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
