/*
 * Sends bytes to a Tor socket's Arti stream and loops until the whole requested range is written.
 */
package unnamed;

import dev.welsalio.app.transport.ArtiNative;
import java.io.IOException;
import java.io.OutputStream;

/** A Tor socket's output: writes all bytes to its Arti stream. */
public final class StreamWriter extends OutputStream {
    public final TorSocketImpl socket;

    public StreamWriter(TorSocketImpl socket) {
        this.socket = socket;
    }

    @Override
    public void write(int value) throws IOException {
        write(new byte[] {(byte) value}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // The native write may accept fewer bytes than asked. For example, writing ten bytes as 6
        // then 4 makes two passes, each advancing offset and shrinking length.
        while (length > 0) {
            long handle = TorSocketImpl.requireConnection(socket);
            int written = ArtiNative.INSTANCE.write(handle, buffer, offset, length);
            // A zero or negative result stops the write with the exception WindowBounds builds
            // from that code and the handle.
            if (written <= 0) {
                throw WindowBounds.createStreamException(written, String.valueOf(handle));
            }
            offset += written;
            length -= written;
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
