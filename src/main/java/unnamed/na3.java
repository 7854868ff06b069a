package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** Configures TLS sockets of one provider: ALPN and session tickets. */
public interface na3 {
    /** The protocol ALPN selected on socket, or null. */
    String a(SSLSocket socket);

    /** Whether this adapter handles socket. */
    boolean b(SSLSocket socket);

    /** Whether the provider is present on this runtime. */
    boolean c();

    /** Enables session tickets and offers protocols (HTTP/1.0 left out) by ALPN. */
    void d(SSLSocket socket, String hostname, List protocols);
}
