/*
 * Accepts bytes from an array range or from a ByteBuffer; either write may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteSink {
    void write(byte[] bytes, int offset, int length) throws IOException;

    void write(ByteBuffer buffer) throws IOException;
}
