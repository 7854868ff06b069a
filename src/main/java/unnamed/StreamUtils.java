package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Stream reading helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Exactly count bytes from input; an earlier end of the stream fails with EOFException. */
    public static byte[] readBytes(InputStream input, int count) throws IOException {
        byte[] bytes = new byte[count];
        int offset = 0;
        while (offset < count) {
            int read = input.read(bytes, offset, count - offset);
            if (read < 0) {
                throw new EOFException("Expected " + count + " bytes, got " + offset);
            }
            offset += read;
        }
        return bytes;
    }

    /** A source reading input, with no timeout. */
    public static ByteFeed asSource(InputStream input) {
        return new ByteFeed(input, new Timeout());
    }
}
