/*
 * Wraps an InputStream, counts every byte read through it, and fails with an IllegalStateException
 * once the total passes the limit; reaching the limit exactly is allowed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public long bytesRead;
    public final InputStream input;
    public final long limit;
    public final String message;

    public LimitedInputStream(InputStream inputStream, long limit) {
        String limitMessage = "compressed catalog bundle exceeds limit";
        inputStream.getClass();
        this.input = inputStream;
        this.limit = limit;
        this.message = limitMessage;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        int read = this.input.read(buffer, offset, length);
        // End of stream and zero-length reads add nothing. The read that crosses the limit still
        // consumes its bytes before throwing: with limit 100, reads of 60 and then 50 throw on the
        // second read.
        if (read > 0) {
            long total = this.bytesRead + ((long) read);
            this.bytesRead = total;
            if (total > this.limit) {
                throw new IllegalStateException(this.message.toString());
            }
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        int read = this.input.read();
        if (read >= 0) {
            this.bytesRead++;
            if (this.bytesRead > this.limit) {
                throw new IllegalStateException(this.message.toString());
            }
        }
        return read;
    }
}
