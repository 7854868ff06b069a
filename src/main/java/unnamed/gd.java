/*
 * Works only on sockets of the given class and leaves others alone. Before the handshake, d turns
 * on session tickets, sets the SNI host name and sets the ALPN list; afterwards, a reads back the
 * negotiated protocol. The constructor looks up the Method handles once and throws
 * NoSuchMethodException if the class lacks any of them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * The TLS socket adapter for the platform's OpenSSLSocketImpl class (sslClass), driven through
 * that class's own methods by reflection.
 */
public final class gd implements na3 {
    private final Class sslClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public gd(Class sslClass) throws NoSuchMethodException {
        this.sslClass = sslClass;
        // getDeclaredMethod finds only a method declared on sslClass itself, while getMethod below
        // also finds inherited public ones.
        this.setUseSessionTickets = sslClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = sslClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = sslClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = sslClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public String a(SSLSocket socket) {
        if (!b(socket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            // Null when no protocol was negotiated; otherwise the bytes are the protocol name,
            // e.g. "h2".
            return protocol != null ? new String(protocol, StandardCharsets.UTF_8) : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean b(SSLSocket socket) {
        return sslClass.isInstance(socket);
    }

    @Override
    public boolean c() {
        return true;
    }

    /** Offers protocols by ALPN as length-prefixed names, HTTP/1.0 left out. */
    @Override
    public void d(SSLSocket socket, String hostname, List protocols) {
        if (!b(socket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(socket, true);
            if (hostname != null) {
                setHostname.invoke(socket, hostname);
            }
            ByteArrayOutputStream names = new ByteArrayOutputStream();
            for (Object protocol : protocols) {
                byte[] name = protocol.toString().getBytes(StandardCharsets.UTF_8);
                if (!protocol.toString().equals("http/1.0")) {
                    // Each entry is a one-byte length followed by the name, so ["h2", "http/1.1"]
                    // becomes 2 h 2 8 h t t p / 1 . 1.
                    names.write(name.length);
                    names.write(name, 0, name.length);
                }
            }
            setAlpnProtocols.invoke(socket, names.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
