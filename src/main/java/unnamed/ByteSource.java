package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Random-access bytes of a file such as an APK. */
public interface ByteSource {
    /** Returns size bytes starting at offset. */
    ByteBuffer a(long offset, int size) throws IOException;

    /** Returns the part of this source of the given size starting at offset. */
    ByteSource e(long offset, long size);

    /** The number of bytes in this source. */
    long size();
}
