package unnamed;

import java.nio.charset.StandardCharsets;

/** Path helpers: a, the separator's bytes; d, a buffer's text read as a path (normalize: nothing to resolve, as written). */
public final class c {
    public static final ByteHolder a = new ByteHolder(new byte[]{'/'});

    private c() {
    }

    public static FilePath d(Buffer2 buffer, boolean normalize) {
        return new FilePath(buffer.readString(StandardCharsets.UTF_8));
    }
}
