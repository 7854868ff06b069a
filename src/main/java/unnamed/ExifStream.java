package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The bytes of an image stream, read whole so that EXIF parsing can seek in them. */
public final class ExifStream {
    public final byte[] bytes;

    public ExifStream(InputStream input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        try {
            for (int n; (n = input.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
        } catch (IOException e) {
            // What was read before the error is parsed.
        }
        bytes = out.toByteArray();
    }
}
