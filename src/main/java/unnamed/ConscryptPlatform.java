/*
 * Supplies TLS socket hooks backed by Conscrypt. Availability is decided once, at class load.
 * Sockets that Conscrypt does not own are ignored: they get no setup and report no negotiated
 * protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements na3 {
    public static final nb0 a = new nb0();
    public static final boolean b;

    static {
        boolean supported = false;
        try {
            // Loads without initializing the class, only to test presence; a missing class is
            // caught and leaves b false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ob0.class.getClassLoader());
            if (Conscrypt.isAvailable() && ob0.a()) {
                supported = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        b = supported;
    }

    @Override
    public final String a(SSLSocket sslSocket) {
        // Returns null for sockets Conscrypt does not own, as well as whatever Conscrypt reports
        // for its own.
        if (b(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean b(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final boolean c() {
        return b;
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
        if (b(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            r7 platform = sk2.a;
            // Session tickets are enabled first, then the protocol list is converted to name
            // strings and set as the socket's application protocols.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ProfileInstallerResultHandler.toProtocolNames(protocols).toArray(new String[0]));
        }
    }
}
