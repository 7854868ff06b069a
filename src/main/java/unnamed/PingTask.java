/*
 * Runs one of two token-based actions chosen by kind: 0 reads a timed source's value at the token,
 * and any other kind sends one scheduled web-socket ping. The ping path checks and updates the
 * socket's ping bookkeeping under the socket's lock, then writes or fails outside that lock, and
 * returns the token either way.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PingTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final long token;

    public PingTask(Object owner, long token, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TimedSource source = (TimedSource) this.owner;
                    long token = this.token;
                    return ((TimedSourceImpl) source).valueAt(token);
                }
            default:
                {
                    RealSocket socket = (RealSocket) this.owner;
                    long token = this.token;
                    done: {
                        FrameWriter writer;
                        int failedPings;
                        // Holding the socket lock, the task skips a failed socket or one with no
                        // writer; if the previous ping is still awaiting its pong, its count is
                        // captured so that the socket fails instead of pinging again.
                        synchronized (socket) {
                            if (socket.failed) {
                                break done;
                            }
                            writer = socket.writer;
                            if (writer == null) {
                                break done;
                            }
                            if (socket.awaitingPong) {
                                failedPings = socket.sentPingCount;
                            } else {
                                failedPings = -1;
                            }
                            // The counter advances even on the failing path; e.g. with 3 pings
                            // sent and the last one unanswered, the message reports 2 successful
                            // ping/pongs.
                            socket.sentPingCount++;
                            socket.awaitingPong = true;
                        }
                        if (failedPings != -1) {
                            RealSocket.failWebSocket(socket, new SocketTimeoutException(Helpers.appendIntString(
                                    new StringBuilder("sent ping but didn't receive pong within ")
                                            .append(socket.pingIntervalMillis).append("ms (after "),
                                    failedPings - 1, " successful ping/pongs)")), null, 2);
                        } else {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                ByteHolder empty = ByteHolder.EMPTY;
                                empty.getClass();
                                // Opcode 9 is the web-socket ping frame, sent here with an empty
                                // payload; a write failure fails the socket with that exception.
                                writer.writeControlFrame(9, empty);
                            } catch (IOException e) {
                                RealSocket.failWebSocket(socket, e, null, 2);
                            }
                        }
                    }
                    return token;
                }
        }
    }
}
