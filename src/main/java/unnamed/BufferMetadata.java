package unnamed;

import java.nio.ByteBuffer;

/** Image source bytes held in memory. */
public final class BufferMetadata extends SourceMetadata {
    public final ByteBuffer buffer;

    public BufferMetadata(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
