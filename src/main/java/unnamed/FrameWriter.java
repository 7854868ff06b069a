package unnamed;

import java.io.IOException;
import java.util.Random;

/** Writes WebSocket frames (RFC 6455); a client masks every payload with a random key. */
public final class FrameWriter {
    public final boolean isClient;
    public final BufferedSink sink;
    public final Random random;

    public FrameWriter(boolean isClient, BufferedSink sink, Random random) {
        this.isClient = isClient;
        this.sink = sink;
        this.random = random;
    }

    /** A final frame of opcode (ping 9, pong 10, close 8) with at most 125 payload bytes. */
    public void writeControlFrame(int opcode, ByteHolder payload) throws IOException {
        int length = payload.d();
        if (length > 125) {
            throw new IllegalArgumentException("Payload size must be less than or equal to 125");
        }
        byte[] frame = new byte[2 + (isClient ? 4 : 0) + length];
        frame[0] = (byte) (0x80 | opcode);
        frame[1] = (byte) ((isClient ? 0x80 : 0) | length);
        int offset = 2;
        if (isClient) {
            byte[] mask = new byte[4];
            random.nextBytes(mask);
            System.arraycopy(mask, 0, frame, 2, 4);
            offset = 6;
            for (int i = 0; i < length; i++) {
                frame[offset + i] = (byte) (payload.i(i) ^ mask[i % 4]);
            }
        } else {
            System.arraycopy(payload.data, 0, frame, offset, length);
        }
        sink.write(frame, 0, frame.length);
        sink.flush();
    }
}
