package unnamed;

import java.nio.ByteBuffer;

/**
 * Where the sections of a ZIP file lie: a is the Central Directory's offset, b its size, c its
 * record count and d the End of Central Directory's offset.
 */
public final class ZipSectionInfo {
    public final long a;
    public final long b;
    public final int c;
    public final long d;

    public ZipSectionInfo(long a, long b, int c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The End of Central Directory record itself. */
    public ByteBuffer e;

    public ZipSectionInfo(long a, long b, int c, long d, ByteBuffer e) {
        this(a, b, c, d);
        this.e = e;
    }
}
