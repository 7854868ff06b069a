/*
 * Runs one HTTP/1.1 call with its redirects. execute takes a pooled connection for the scheme,
 * host and port, or opens a socket, writes the request, reads the head and wraps the body;
 * followUp then picks the next request or ends the call. The dispatcher is told when execute
 * starts and when it ends, and enqueue runs execute on a daemon thread. cancel may come from the
 * timeout timer or any other thread: it sets a volatile flag and closes the current codec, so a
 * blocked read or write fails and execute rethrows the failure as an InterruptedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * One HTTP/1.1 exchange and its redirects. execute runs it on the calling thread; cancel closes
 * the connection in use, which fails the blocked step.
 */
public final class RealCall2 {
    /**
     * Twenty redirects are followed; the 21st redirect response fails the call with
     * ProtocolException.
     */
    private static final int MAX_FOLLOW_UPS = 20;
    /**
     * One shared daemon thread fires every call's timeout and does not keep the JVM alive.
     */
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "HTTP call timeout");
        thread.setDaemon(true);
        return thread;
    });
    public final HttpClient client;
    public final Request2 originalRequest;
    public final boolean forWebSocket;
    /**
     * Volatile because cancel runs on the timer thread or another caller's thread while execute
     * reads the flag.
     */
    private volatile boolean canceled;
    /**
     * Volatile so a cancel on another thread closes the codec most recently put in use.
     */
    private volatile BodyCodec codec;
    private boolean executed;

    public RealCall2(HttpClient client, Request2 originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    public HttpResponse execute() throws IOException {
        // The check and the set share the lock, so two threads racing into execute cannot both run
        // the call.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        // A callTimeoutMillis of zero or less means no whole-call limit; with 10000, cancel fires
        // ten seconds after the start, whatever step is running.
        ScheduledFuture<?> timeout = client.callTimeoutMillis > 0
                ? TIMER.schedule(this::cancel, client.callTimeoutMillis, TimeUnit.MILLISECONDS) : null;
        client.dispatcher.executed(this);
        try {
            Request2 request = originalRequest;
            for (int followUps = 0; ; followUps++) {
                HttpResponse response = exchange(request);
                Request2 next = followUp(response);
                if (next == null) {
                    return response;
                }
                // The response being redirected is closed before the next exchange opens its own
                // body.
                response.close();
                if (followUps + 1 > MAX_FOLLOW_UPS) {
                    throw new ProtocolException("Too many follow-up requests: " + (followUps + 1));
                }
                request = next;
            }
        } catch (IOException e) {
            // A failure after cancel is reported as "timeout" when the timer task already ran,
            // else as "Canceled", with the original exception as its cause.
            if (canceled) {
                InterruptedIOException canceledException = new InterruptedIOException(timeout != null && timeout.isDone() ? "timeout" : "Canceled");
                canceledException.initCause(e);
                throw canceledException;
            }
            throw e;
        } finally {
            // Stops the timer so it cannot cancel a call that has already returned; the dispatcher
            // is told on every outcome.
            if (timeout != null) {
                timeout.cancel(false);
            }
            client.dispatcher.finished(this);
        }
    }

    private HttpResponse exchange(Request2 request) throws IOException {
        ParsedUrl url = request.url;
        // The pool key holds the scheme too, so http and https to the same host and port take
        // different connections.
        String route = url.scheme + "://" + url.host + ":" + url.port;
        BodyCodec pooled = client.connectionPool.take(route);
        if (pooled != null) {
            try {
                return exchange(request, pooled);
            } catch (IOException e) {
                // The server may have closed the idle connection; a new one gets one try.
                if (canceled) {
                    throw e;
                }
            }
        }
        // Reached when nothing was pooled, or when a pooled connection failed without a cancel;
        // the fresh connection gets no further retry.
        return exchange(request, new BodyCodec(route, connect(url), client.connectionPool));
    }

    private HttpResponse exchange(Request2 request, BodyCodec codec) throws IOException {
        ParsedUrl url = request.url;
        // The codec is published before the flag is checked: a cancel arriving later finds it to
        // close, and one arriving earlier is caught by the check.
        this.codec = codec;
        if (canceled) {
            codec.closeConnection();
            throw new IOException("Canceled");
        }
        try {
            codec.writeRequest(request);
            Object[] head = codec.readResponseHeaders();
            int code = (Integer) head[0];
            Headers headers = (Headers) head[2];
            // A 101 answer to an upgrade keeps the raw connection for the web socket, so it is
            // marked not reusable and the response gets an empty body.
            if (forWebSocket && code == 101) {
                codec.noReuse = true;
                return new HttpResponse(request, code, (String) head[1], headers, ResponseBodyBase.EMPTY_BODY);
            }
            Source3 body = codec.openBody(url, request.method, code, headers);
            String length = headers.get("Content-Length");
            // Content-Length counts only when the transfer is not chunked; -1 stands for an
            // unknown length.
            long contentLength = length != null && !"chunked".equalsIgnoreCase(headers.get("Transfer-Encoding")) ? Long.parseLong(length.trim()) : -1;
            return new HttpResponse(request, code, (String) head[1], headers, new HttpResponse.StreamBody(contentLength, body));
        } catch (IOException | RuntimeException e) {
            // The stream position after a failure is unknown, so the connection is closed before
            // the failure is rethrown.
            codec.closeConnection();
            throw e;
        }
    }

    private Socket connect(ParsedUrl url) throws IOException {
        // A routed client's factory is picked per connection (RoutedSocketFactory: none while Tor is off).
        javax.net.SocketFactory factory = client.socketFactory instanceof RoutedSocketFactory ? ((RoutedSocketFactory) client.socketFactory).current() : client.socketFactory;
        Socket socket = factory != null ? factory.createSocket() : new Socket();
        try {
            InetSocketAddress mapped = mappedAddress(url.host);
            // A factory's socket (Tor's) gets the name unresolved: its exit looks it up, not this device.
            socket.connect(factory != null ? InetSocketAddress.createUnresolved(url.host, url.port)
                    : mapped != null ? mapped : new InetSocketAddress(url.host, url.port), (int) client.connectTimeoutMillis);
            // The read timeout covers every later read on this socket, including the TLS
            // handshake.
            socket.setSoTimeout((int) client.readTimeoutMillis);
            // Mapped hosts and plain http use the bare TCP socket; only an unmapped https host
            // gets TLS.
            if (mapped != null || !url.scheme.equals("https")) {
                return socket;
            }
            // TLS is layered over the connected socket with autoClose true; HTTPS endpoint
            // identification makes the handshake check the certificate against url.host.
            SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, url.host, url.port, true);
            SSLParameters parameters = tls.getSSLParameters();
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            tls.setSSLParameters(parameters);
            tls.startHandshake();
            return tls;
        } catch (IOException | RuntimeException e) {
            // Closes the socket on any failure, so a half-set-up connection is not left open.
            socket.close();
            throw e;
        }
    }

    /**
     * The launcher's host map, system property welsalio.hosts ("relay.catalog.example=127.0.0.1:7000,...";
     * "*" maps every other host): a mapped host is reached at that address in plain TCP, https and wss without
     * TLS (the stand-ins in stubs/). Null for an unmapped host.
     */
    static InetSocketAddress mappedAddress(String host) {
        String target = null;
        for (String entry : System.getProperty("welsalio.hosts", "").split(",")) {
            int eq = entry.indexOf('=');
            String name = eq < 0 ? "" : entry.substring(0, eq).trim();
            // An exact name always replaces the target, while "*" applies only if nothing is set
            // yet: "*=a:1,x=b:2" gives b:2 for host x and a:1 for host y.
            if (name.equalsIgnoreCase(host) || name.equals("*") && target == null) {
                target = entry.substring(eq + 1).trim();
            }
        }
        if (target == null) {
            return null;
        }
        // The port is taken after the last colon: "h:7000" gives host h and port 7000.
        int colon = target.lastIndexOf(':');
        return new InetSocketAddress(target.substring(0, colon), Integer.parseInt(target.substring(colon + 1)));
    }

    /** The redirect to follow after response, or null to return it. */
    private Request2 followUp(HttpResponse response) {
        int code = response.code;
        String location = HttpResponse.header(response, "Location");
        // A redirect needs redirects enabled, a Location header and one of the listed 3xx codes;
        // otherwise the response is returned as it is.
        if (!client.followRedirects || location == null
                || (code != 300 && code != 301 && code != 302 && code != 303 && code != 307 && code != 308)) {
            return null;
        }
        Request2 request = response.request;
        String target;
        try {
            // Location is resolved against the current URL, so a relative path works; an
            // unparsable one ends the chain with this response.
            target = URI.create(request.url.url).resolve(location.trim()).toString();
        } catch (IllegalArgumentException e) {
            return null;
        }
        // The scheme is the text before the first colon, or empty when there is no colon, and an
        // empty scheme is refused below; switching between http and https also needs
        // followSslRedirects.
        String scheme = target.substring(0, Math.max(target.indexOf(':'), 0));
        if (!scheme.equals("http") && !scheme.equals("https")
                || !scheme.equals(request.url.scheme) && !client.followSslRedirects) {
            return null;
        }
        RequestBuilder builder = request.newBuilder().url(target);
        // A 303, or a 301/302 after a non-GET, turns into a GET without a body.
        if (code == 303 || (code == 301 || code == 302) && !request.method.equals("GET") && !request.method.equals("HEAD")) {
            builder.method("GET", null);
        }
        return new Request2(builder);
    }

    /** Fails the call's current or next step. */
    public void cancel() {
        // The flag is set before the close, so an exchange that publishes its codec after this
        // read still sees the flag and closes that codec itself.
        canceled = true;
        BodyCodec current = codec;
        if (current != null) {
            current.closeConnection();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Runs the call on its own thread, kept among the dispatcher's running asynchronous calls
     * meanwhile, and hands the response or the failure to callback.
     */
    public void enqueue(PendingCallback callback) {
        QueuedCall queued = new QueuedCall(this);
        synchronized (client.dispatcher) {
            // Added under the dispatcher's lock and removed in finally, so the entry leaves
            // whether execute succeeds, fails or the callback throws.
            client.dispatcher.activeQueue.add(queued);
        }
        Thread thread = new Thread(() -> {
            try {
                HttpResponse response;
                try {
                    response = execute();
                } catch (IOException e) {
                    // IOExceptions go to onFailure; the return still passes through finally.
                    callback.onFailure(e);
                    return;
                }
                callback.onResponse(response);
            } finally {
                synchronized (client.dispatcher) {
                    client.dispatcher.activeQueue.remove(queued);
                }
            }
        }, "HTTP call " + originalRequest.url.url);
        // Daemon so a pending call does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    /** The connection a web socket upgrade answered on, which the socket takes over. */
    BodyCodec upgradedCodec() {
        // Only a web socket call hands back its codec; every other call returns null.
        return forWebSocket ? codec : null;
    }
}
