package unnamed;

import javax.net.ssl.SSLSocket;

/** Makes the TLS socket adapter (na3) for the sockets it matches (b). */
public interface vc0 {
    boolean b(SSLSocket socket);

    na3 e(SSLSocket socket) throws NoSuchMethodException;
}
