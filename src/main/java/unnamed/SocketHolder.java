package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object held for a source and a sink that share it: for a socket, state keeps bit 1 when
 * its sink closed and bit 2 when its source closed, and the socket closes once both are set.
 */
public final class SocketHolder {
    public final Object held;
    public final Object socket;
    public final Object state = new AtomicInteger();

    public SocketHolder(Object held) {
        this.held = held;
        this.socket = held;
    }
}
