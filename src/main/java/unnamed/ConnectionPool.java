package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Idle HTTP/1.1 connections kept for reuse, at most five, newest first. */
public final class ConnectionPool {
    private static final int MAX_IDLE = 5;
    private final ArrayDeque<BodyCodec> idle = new ArrayDeque<>();

    synchronized void put(BodyCodec codec) {
        idle.push(codec);
        if (idle.size() > MAX_IDLE) {
            idle.removeLast().closeConnection();
        }
    }

    /** Takes an idle, still open connection to route, or null. */
    synchronized BodyCodec take(String route) {
        for (Iterator<BodyCodec> it = idle.iterator(); it.hasNext(); ) {
            BodyCodec codec = it.next();
            if (codec.route.equals(route)) {
                it.remove();
                if (!codec.socket.isClosed() && !codec.socket.isInputShutdown()) {
                    return codec;
                }
            }
        }
        return null;
    }

    /** Closes every idle connection. */
    public void evictAll() {
        ArrayDeque<BodyCodec> evicted;
        synchronized (this) {
            evicted = new ArrayDeque<>(idle);
            idle.clear();
        }
        for (BodyCodec codec : evicted) {
            codec.closeConnection();
        }
    }
}
