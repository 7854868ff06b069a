package unnamed;

import java.util.List;

/** An HTTP/1.1 client: shared call dispatcher and connection pool, fixed settings. */
public final class HttpClient implements ex3 {
    public final CallDispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final long callTimeoutMillis;
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    /** WebSocket settings: messages from this size are compressed; a close waits this long. */
    public final long deflateThreshold;
    public final long closeTimeout;
    public final Object eventListenerFactory;
    public final List<up2> protocols;
    public final javax.net.SocketFactory socketFactory;

    public HttpClient(ClientBuilder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectionPool = builder.connectionPool;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.callTimeoutMillis = builder.callTimeoutMillis;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.deflateThreshold = builder.deflateThreshold;
        this.closeTimeout = builder.closeTimeout;
        this.eventListenerFactory = builder.eventListenerFactory;
        this.protocols = builder.protocols;
        this.socketFactory = builder.socketFactory;
    }

    /** A builder with this client's settings, sharing its dispatcher and pool. */
    public ClientBuilder newBuilder() {
        ClientBuilder builder = new ClientBuilder();
        builder.dispatcher = dispatcher;
        builder.connectionPool = connectionPool;
        builder.followRedirects = followRedirects;
        builder.followSslRedirects = followSslRedirects;
        builder.callTimeoutMillis = callTimeoutMillis;
        builder.connectTimeoutMillis = connectTimeoutMillis;
        builder.readTimeoutMillis = readTimeoutMillis;
        builder.deflateThreshold = deflateThreshold;
        builder.closeTimeout = closeTimeout;
        builder.eventListenerFactory = eventListenerFactory;
        builder.protocols = protocols;
        builder.socketFactory = socketFactory;
        return builder;
    }

    @Override
    public RealCall2 b(Request2 request) {
        return new RealCall2(this, request, false);
    }

    /** The scheduler of the client's timed tasks (call timeouts; a web socket's pings and close timeout). */
    public final java.util.concurrent.ScheduledExecutorService taskRunner = RealCall2.TIMER;
}
