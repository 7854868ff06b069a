package unnamed;

import dev.welsalio.app.transport.ArtiNative;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/** A Tor socket's input: reads its Arti stream (kind 2, the only kind built), waiting up to the socket's SO_TIMEOUT. */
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
        int result = ArtiNative.INSTANCE.read(TorSocketImpl.requireConnection(socket), buffer, offset, length, socket.timeout);
        // 0 is the end of the stream; -7 a read timeout, as in connect.
        if (result > 0) {
            return result;
        }
        if (result == 0) {
            return -1;
        }
        if (result == -7) {
            throw new SocketTimeoutException("Arti read timed out");
        }
        throw new SocketException("Arti stream read failed (" + result + ")");
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
