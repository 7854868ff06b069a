/*
 * Socket whose TCP connections are carried by native Arti streams. connect asks ArtiNative for a
 * stream, keeps a positive result in connectionHandle and turns zero or negative results into
 * IOException subclasses; in and out are built against this instance, and requireConnection yields
 * the live handle or throws. closed flips once, and connect and close share this object's lock, so
 * a close racing a connect still releases the stream. Binding, listening, accepting, urgent data
 * and file descriptors are refused.
 */
package unnamed;

import dev.welsalio.app.transport.ArtiNative;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.SocketOptions;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A `SocketImpl` that routes every connection through Arti's in-process Tor client.
 */
public final class TorSocketImpl extends SocketImpl {

    public final WindowBounds owner;
    public final IsolationMode isolation;
    /**
     * Set once by close and never cleared; connect and requireConnection check it first, so a
     * closed socket cannot be reused.
     */
    public final AtomicBoolean closed = new AtomicBoolean();

    /** Arti stream handle; `0` until a connect succeeds. */
    public volatile long connectionHandle;

    /** SO_TIMEOUT value. */
    public volatile int timeout;

    /**
     * Created with the instance, so getInputStream and getOutputStream return the same objects on
     * every call.
     */
    public final StreamReader in = new StreamReader(2, this);
    public final StreamWriter out = new StreamWriter(this);

    public TorSocketImpl(WindowBounds owner, IsolationMode isolation) {
        owner.getClass();
        isolation.getClass();
        this.owner = owner;
        this.isolation = isolation;
    }

    @Override
    public final void bind(InetAddress host, int port) throws SocketException {
        host.getClass();
        throw new SocketException("Tor sockets do not bind");
    }

    /** JDK blocking-I/O sockets have no readiness probe, and neither do these. */
    @Override
    public final int available() { return 0; }

    @Override
    public final synchronized void close() {
        // compareAndSet makes a second close a no-op; a zero handle means connect never succeeded,
        // so nothing is released, and the field keeps its value afterwards.
        if (closed.compareAndSet(false, true)) {
            long current = this.connectionHandle;
            Long handle = current == 0L ? null : Long.valueOf(current);
            if (handle != null) {
                owner.getClass();
                ArtiNative.INSTANCE.closeStream(handle.longValue());
            }
        }
    }

    @Override
    public final void connect(SocketAddress remoteAddr, int timeout) throws IOException {
        remoteAddr.getClass();
        InetSocketAddress address = remoteAddr instanceof InetSocketAddress ? (InetSocketAddress) remoteAddr : null;
        if (address == null) throw new SocketException("Tor needs an InetSocketAddress");
        if (closed.get()) throw new SocketException("Socket closed");

        String host = address.getHostString();
        host.getClass();
        // When we3.Q returns true the host counts as missing; if Log2.fail returns, connect
        // returns without opening anything.
        if (we3.Q(host)) {
            host = null;
        }
        if (host == null) {
            Log2.fail("Tor target host is missing");
            return;
        }
        // A literal IP whose hostname is known in HostMap goes to Arti as that hostname.
        InetAddress resolved = address.getAddress();
        if (host.equals(resolved != null ? resolved.getHostAddress() : null)) {
            InetAddress literal = address.getAddress();
            if (literal != null) {
                String hostAddress = literal.getHostAddress();
                String mapped = hostAddress != null ? (String) HostMap.resolvedHosts.get(hostAddress) : null;
                if (mapped != null) {
                    host = mapped;
                }
            }
        }

        int port = address.getPort();
        owner.getClass();
        isolation.getClass();
        // Isolation goes over as its ordinal, so the order of IsolationMode constants matters;
        // timeout is passed unchanged, 0 from the short connect overloads.
        long result = ArtiNative.INSTANCE.connect(host, port, isolation.ordinal(), timeout);
        if (result > 0L) {
            boolean closedMeanwhile;
            // Checking closed and storing the handle under the lock close also takes means either
            // close sees the handle and releases it, or this code sees closed and releases the new
            // stream itself.
            synchronized (this) {
                closedMeanwhile = closed.get();
                if (!closedMeanwhile) this.connectionHandle = result;
            }
            if (closedMeanwhile) {
                owner.getClass();
                ArtiNative.INSTANCE.closeStream(result);
                throw new SocketException("Socket closed");
            }
            // An unresolved target has no InetAddress, so one is made from the host name with four
            // zero bytes.
            this.address = address.getAddress() != null ? address.getAddress() : InetAddress.getByAddress(address.getHostString(), new byte[4]);
            this.port = address.getPort();
            return;
        }
        IOException error;
        // Any unlisted code, such as 0 or -2, lands in the default message with the raw number,
        // e.g. "(0)".
        switch ((int) result) {
            case -8:
                error = new UnknownHostException("Arti rejects target " + host + ":" + port);
                break;
            case -7:
                error = new SocketTimeoutException("Arti timed out connecting to " + host + ":" + port);
                break;
            case -6:
                error = new NoRouteToHostException("Arti cannot reach the network of ".concat(host));
                break;
            case -5:
                error = new ConnectException("Arti exit policy rejects " + host + ":" + port);
                break;
            case -4:
                error = new ConnectException("Arti connection refused by " + host + ":" + port);
                break;
            case -3:
                error = new UnknownHostException("Arti cannot resolve ".concat(host));
                break;
            case -1:
                error = new ConnectException("Arti is not running");
                break;
            default:
                error = new ConnectException("Arti could not open a circuit to " + host + ":" + port + " ("
                        + result + ")");
                break;
        }
        throw error;
    }

    /** Tor carries TCP streams only. */
    @Override
    public final void create(boolean stream) throws SocketException { if (!stream) throw new SocketException("Tor carries TCP streams only"); }

    @Override
    public final FileDescriptor getFileDescriptor() { throw new UnsupportedOperationException("Tor sockets have no file descriptor"); }
    @Override
    public final InputStream getInputStream() { return in; }

    @Override
    public final Object getOption(int optID) {
        try {
            switch (optID) {
                case SocketOptions.SO_RCVBUF:
                case SocketOptions.SO_SNDBUF:
                    return 65536;
                case SocketOptions.SO_TIMEOUT:
                    return timeout;
                case SocketOptions.TCP_NODELAY:
                    return Boolean.TRUE;
                case SocketOptions.SO_KEEPALIVE:
                    return Boolean.FALSE;
                case SocketOptions.SO_BINDADDR:
                    return InetAddress.getByAddress(new byte[4]);
                case SocketOptions.SO_LINGER:
                    return -1;
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final OutputStream getOutputStream() { return out; }

    @Override
    public final void listen(int backlog) throws SocketException { throw new SocketException("Tor sockets do not listen"); }
    @Override
    public final void sendUrgentData(int value) throws SocketException { throw new SocketException("Tor sockets do not send urgent data"); }
    @Override
    public final void accept(SocketImpl s) throws SocketException { s.getClass(); throw new SocketException("Tor sockets do not accept"); }

    @Override
    public final void setOption(int optID, Object value) {
        // Only SO_TIMEOUT is stored; a non-Integer value sets it to 0, and every other option is
        // silently ignored.
        switch (optID) {
            case SocketOptions.SO_TIMEOUT:
                Integer milli = value instanceof Integer ? (Integer) value : null;
                this.timeout = milli != null ? milli.intValue() : 0;
                break;
            default:
                break;
        }
    }

    @Override
    public final void connect(InetAddress address, int port) throws IOException { address.getClass(); connect(new InetSocketAddress(address, port), 0); }
    @Override
    public final void connect(String host, int port) throws IOException { host.getClass(); connect(InetSocketAddress.createUnresolved(host, port), 0); }

    public static final int DEFAULT_FLAG = 0;

    /** The handle of an open connection; fails once closed or before any connect. */
    public static final long requireConnection(TorSocketImpl tor) throws SocketException {
        // closed is checked first, so after close the error is "Socket closed" even though
        // connectionHandle still holds the old value.
        if (tor.closed.get()) throw new SocketException("Socket closed");
        long current = tor.connectionHandle;
        Long handle = current == 0L ? null : Long.valueOf(current);
        if (handle == null) throw new SocketException("Socket is not connected");
        return handle.longValue();
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
