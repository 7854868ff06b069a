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
        if (payload.d() > 125) {
            throw new IllegalArgumentException("Payload size must be less than or equal to 125");
        }
        writeFrame(opcode, payload.data);
    }

    /** A final frame of opcode; its length takes 7, 16 or 64 bits as the payload needs. */
    public void writeFrame(int opcode, byte[] payload) throws IOException {
        int length = payload.length;
        int header = length <= 125 ? 2 : length <= 0xffff ? 4 : 10;
        int maskBit = isClient ? 0x80 : 0;
        byte[] frame = new byte[header + (isClient ? 4 : 0) + length];
        frame[0] = (byte) (0x80 | opcode);
        if (length <= 125) {
            frame[1] = (byte) (maskBit | length);
        } else if (length <= 0xffff) {
            frame[1] = (byte) (maskBit | 126);
            frame[2] = (byte) (length >> 8);
            frame[3] = (byte) length;
        } else {
            frame[1] = (byte) (maskBit | 127);
            for (int i = 0; i < 8; i++) {
                frame[2 + i] = (byte) ((long) length >> (56 - 8 * i));
            }
        }
        if (isClient) {
            byte[] mask = new byte[4];
            random.nextBytes(mask);
            System.arraycopy(mask, 0, frame, header, 4);
            for (int i = 0; i < length; i++) {
                frame[header + 4 + i] = (byte) (payload[i] ^ mask[i % 4]);
            }
        } else {
            System.arraycopy(payload, 0, frame, header, length);
        }
        sink.write(frame, 0, frame.length);
        sink.flush();
    }
}
