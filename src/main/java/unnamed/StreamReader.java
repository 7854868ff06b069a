package unnamed;

import dev.welsalio.app.transport.ArtiNative;
import java.io.IOException;
import java.io.InputStream;

/** A Tor socket's input: reads its Arti stream (kind 2, the only kind built), waiting up to the socket's SO_TIMEOUT; errors as WindowBounds.createStreamException maps them. */
public final class StreamReader extends InputStream {
    public final int kind;
    public final TorSocketImpl socket;

    public StreamReader(int kind, TorSocketImpl socket) {
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        long handle = TorSocketImpl.requireConnection(socket);
        int result = ArtiNative.INSTANCE.read(handle, buffer, offset, length, socket.timeout);
        // 0 is the end of the stream; a negative code is the stream's error.
        if (result > 0) {
            return result;
        }
        if (result == 0) {
            return -1;
        }
        throw WindowBounds.createStreamException(result, String.valueOf(handle));
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
