/*
 * Reads bytes from a socket into segment buffers, wrapping each blocking step in a SocketTimeout.
 * read fills at most the free room in the sink's writable segment, then advances its limit and
 * size. close sets a bit in the holder's shared state, then either shuts down input or closes the
 * whole socket. In both methods, an I/O failure during a timed-out step becomes the timeout's
 * exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source3 {
  public final SocketHolder socketHolder;

  public final InputStream inputStream;

  public final SocketTimeout timeout;

  public SocketSource(SocketHolder socketHolder) throws IOException {

    this.socketHolder = socketHolder;

    Socket socket = (Socket) socketHolder.socket;

    this.inputStream = socket.getInputStream();

    this.timeout = new SocketTimeout(socket);
  }

  @Override
  public final Timeout timeout() {
    return this.timeout;
  }

  @Override
  public final void close() {
    try {
      SocketHolder socketHolder = this.socketHolder;
      SocketTimeout socketTimeout = this.timeout;

      socketTimeout.enter();

      // Only a shutdown or close done here reports a timeout.
      boolean closedNow = false;
      try {
        try {
          AtomicInteger state = (AtomicInteger) socketHolder.state;
          Socket socket = (Socket) socketHolder.socket;

          state.getClass();
          while (true) {
            int oldValue = state.get();
            int newValue;

            // If the value-2 bit is already set, newValue becomes 0 and nothing is closed, so a
            // repeated close does nothing.
            if ((oldValue & 2) != 0) {
              newValue = 0;
            } else {
              newValue = oldValue | 2;
              // A failed compare-and-set means the state changed meanwhile; the loop rereads it
              // and retries.
              if (!state.compareAndSet(oldValue, newValue))
                continue;
            }

            if (newValue != 0) {
              // A result of 3 means the value-1 bit was already set too, and the whole socket is
              // closed; any other result only shuts down input.
              if (newValue != 3) {
                if (!socket.isClosed() && !socket.isInputShutdown()) {
                  try {
                    socket.shutdownInput();
                  } catch (UnsupportedOperationException e) {
                    // If shutting down input is unsupported, the input stream is closed instead.
                    this.inputStream.close();
                  }
                  closedNow = true;
                }
              } else {
                socket.close();
                closedNow = true;
              }
            }
            break;
          }
        } catch (IOException e) {
          throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
        }
      } catch (Throwable e) {
        socketTimeout.exit();
        throw e;
      }
      if (socketTimeout.exit() && closedNow) {
        throw socketTimeout.newTimeoutException(null);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final long read(long byteCount, Buffer2 sink) {
    try {
      sink.getClass();

      if (byteCount == 0L)
        return 0L;
      if (byteCount < 0L) {
        Assertions.illegalArgument(Formatter2.format(byteCount, "byteCount < 0: "));

        return 0;
      }

      SocketTimeout socketTimeout = this.timeout;
      // A timeout that has already been reached fails before any read is attempted.
      socketTimeout.throwIfReached();

      Segment s = sink.writableSegment(1);
      // Reads are capped at the segment's free room; with limit 8000, at most 192 bytes are read
      // even if more were requested.
      byteCount = Math.min(byteCount, (long) (8192 - s.limit));

      int bytesRead;
      try {
        bytesRead = (int) byteCount;
        socketTimeout.enter();

        try {
          try {
            bytesRead = this.inputStream.read(s.data, s.limit, bytesRead);
          } catch (IOException e) {
            throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
          }
        } catch (Throwable e) {
          socketTimeout.exit();
          throw e;
        }
        if (socketTimeout.exit()) {
          throw socketTimeout.newTimeoutException(null);
        }
      } catch (AssertionError e) {
        // AssertionErrors that ErrorUtils marks as socket errors become IOExceptions; all others
        // pass through unchanged.
        if (ErrorUtils.isSocketError(e)) {
          throw new IOException(e);
        } else {
          throw e;
        }
      }

      if (bytesRead == -1) {
        // End of stream.
        if (s.pos == s.limit) {
          sink.head = s.pop();
          SegmentPool.recycle(s);
        }

        return -1L;
      } else {
        s.limit += bytesRead;
        sink.size += (long) bytesRead;

        return (long) bytesRead;
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final String toString() {
    return "source(" + ((Socket) this.socketHolder.socket) + ")";
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
