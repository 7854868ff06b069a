package unnamed;

/** Outline of a shape: a rect (ImageBrush), a rounded rect (RoundedOutline) or a path (tf2). */
public abstract class ib0 {
    public abstract FloatRect getBounds();

    public static FloatRect i(long offset, long size) {
        return FloatRect.fromOffsetAndSize(offset, size);
    }

    /**
     * Channel(capacity, mask, overflow), merged here. CONFLATED (-1) gives an unlimited channel
     * whose readers take the newest value waiting.
     */
    public static ChannelHandle b(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return RectFactory.Channel(capacity == -1 ? Integer.MAX_VALUE : capacity, mask, overflow);
    }

    /** Copies all of input to output in 8 KB steps; the number of bytes copied. */
    public static long x(java.io.InputStream input, java.io.OutputStream output) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        long copied = 0L;
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }
}
