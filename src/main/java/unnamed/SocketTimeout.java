package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Timeout of a socket's blocking steps: between enter and exit a watchdog closes the socket once
 * the timeout or deadline passes, which unblocks the step; exit tells whether that happened.
 */
public final class SocketTimeout extends Timeout {
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });
    public final Socket socket;
    private ScheduledFuture<?> pending;
    private volatile boolean timedOut;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    public synchronized void enter() {
        timedOut = false;
        long waitNanos = timeoutNanos;
        if (hasDeadline) {
            long untilDeadline = deadlineNanoTime - System.nanoTime();
            waitNanos = waitNanos == 0 ? untilDeadline : Math.min(waitNanos, untilDeadline);
        } else if (waitNanos == 0) {
            return;
        }
        pending = WATCHDOG.schedule(this::fire, Math.max(waitNanos, 0), TimeUnit.NANOSECONDS);
    }

    private void fire() {
        timedOut = true;
        try {
            socket.close();
        } catch (Exception ignored) {
            // closing is best effort
        }
    }

    /** Ends the step; true when the watchdog fired meanwhile. */
    public synchronized boolean exit() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
        return timedOut;
    }

    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }
}
