package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Settings for a new HttpClient; newBuilder copies a client's settings into one. */
public final class ClientBuilder {
    public CallDispatcher dispatcher = new CallDispatcher();
    public ConnectionPool connectionPool = new ConnectionPool();
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public long callTimeoutMillis;
    public long connectTimeoutMillis = 10_000;
    public long readTimeoutMillis = 10_000;
    public long deflateThreshold = 1024;
    public long closeTimeout = 60_000;
    public Object eventListenerFactory;
    public List<up2> protocols = List.of(up2.HTTP_1_1);

    /** Protocols to offer; HTTP/1.1 must be among them, and it is the one this client speaks. */
    public ClientBuilder protocols(List<up2> protocols) {
        if (!protocols.contains(up2.HTTP_1_1) && !protocols.contains(up2.H2_PRIOR_KNOWLEDGE)) {
            throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocols);
        }
        this.protocols = new ArrayList<>(protocols);
        return this;
    }

    /** protocols under its short name. */
    public ClientBuilder a(List<up2> protocols) {
        return protocols(protocols);
    }

    public ClientBuilder followRedirects(boolean follow) {
        followRedirects = follow;
        return this;
    }

    public ClientBuilder followSslRedirects(boolean follow) {
        followSslRedirects = follow;
        return this;
    }

    public HttpClient build() {
        return new HttpClient(this);
    }

    /** The proxy (m), the authenticator with its certificate pinner (p) and the hostname verifier (l) that buildHttpClient sets; C, the routes planned for earlier settings, is dropped when one changes. */
    public java.net.Proxy m;
    public po3 p;
    public javax.net.ssl.HostnameVerifier l;
    public Object C;

    /** Makes the client's sockets (Tor's, TorSocketFactory); null for plain sockets to the resolved address. */
    public javax.net.SocketFactory socketFactory;

    public ClientBuilder socketFactory(javax.net.SocketFactory factory) {
        socketFactory = factory;
        return this;
    }
}
