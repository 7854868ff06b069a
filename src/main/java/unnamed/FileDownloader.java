/*
 * HTTP helper that downloads a URL into a file and opens WebSocket connections. download runs a
 * blocking GET on a lazily built client, answers any non-200 status with only the error headers,
 * and for 200 streams the body to the file while enforcing a byte limit and reporting progress.
 * newWebSocket builds an upgrade request on a derived client and enqueues it. cancelAll cancels
 * every call of the main client and evicts its pooled connections.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Random;
import java.util.TimeZone;

public final class FileDownloader implements Downloader, WebSocketFactory2 {
    /**
     * Main client, used by cancelAll and newWebSocket; download uses downloadClient instead.
     */
    public final HttpClient client;
    /**
     * Built on the first download call, not in the constructor.
     */
    public final LazyValue downloadClient;

    public FileDownloader(HttpClient httpClient) {
        this.client = httpClient;
        this.httpClient = httpClient;
        this.downloadClient = new LazyValue(new ActionDispatcher(29, this));
    }

    /**
     * Copies only the error headers that are present; a response with X-Reason but no X-Error-Code
     * yields a map holding just X-Reason.
     */
    public static StringMapBuilder errorHeaders(HttpResponse httpResponse) {
        StringMapBuilder headers = new StringMapBuilder();
        String errorCode = HttpResponse.header(httpResponse, "X-Error-Code");
        if (errorCode != null) {
            headers.put("X-Error-Code", errorCode);
        }
        String reason = HttpResponse.header(httpResponse, "X-Reason");
        if (reason != null) {
            headers.put("X-Reason", reason);
        }
        return headers.build();
    }

    /**
     * Blocking download that throws IOException when the declared length or the bytes read exceed
     * maxBytes; checked exceptions escape unchanged through rethrowUnchecked.
     */
    @Override // unnamed.Downloader
    public final DownloadResponse download(String url, File destination, long maxBytes, Function2 onProgress) throws IOException {
        try {
            destination.getClass();
            onProgress.getClass();
            HttpClient httpClient = (HttpClient) this.downloadClient.getValue();
            RequestBuilder requestBuilder = new RequestBuilder(8);
            requestBuilder.url(url);
            requestBuilder.method("GET", null);
            Request2 request = new Request2(requestBuilder);
            httpClient.getClass();
            HttpResponse response = new RealCall2(httpClient, request, false).execute();
            ResponseBodyBase responseBodyBase = response.body;
            int code = response.code;
            DownloadResponse downloadResponse;
            try {
                // A non-200 response writes nothing to the file.
                if (code != 200) {
                    downloadResponse = new DownloadResponse(code, errorHeaders(response));
                } else {
                    long contentLength = responseBodyBase.contentLength();
                    // Early check on the declared length; the running total below still guards
                    // bodies longer than they claim.
                    if (contentLength > maxBytes) {
                        throw new IOException("response body exceeds " + maxBytes + " bytes");
                    }
                    Source3 source = responseBodyBase.source();
                    // With false, the file is overwritten rather than appended to.
                    BufferedSink sink = new BufferedSink(new OutputStreamSink(new FileOutputStream(destination, false), new Timeout()));
                    try {
                        onProgress.invoke(0L, Long.valueOf(contentLength));
                        long total = 0;
                        long lastReported = 0;
                        while (true) {
                            // Reads at most 64 KiB per pass; a negative count marks the end of the
                            // body.
                            long read = source.read(65536L, sink.buffer);
                            if (read < 0) {
                                break;
                            }
                            total += read;
                            if (total > maxBytes) {
                                throw new IOException("response body exceeds " + maxBytes + " bytes");
                            }
                            // Writes complete segments out to the file so the buffer stays small
                            // during long downloads.
                            sink.emitCompleteSegments();
                            // report progress at most every 256 KiB
                            if (total - lastReported >= 262144) {
                                // With full 64 KiB reads, the first report after the start comes
                                // on the fourth read, when total reaches 262144.
                                onProgress.invoke(Long.valueOf(total), Long.valueOf(contentLength));
                                lastReported = total;
                            }
                        }
                        // The final report always carries the full byte count, even when it falls
                        // between thresholds.
                        onProgress.invoke(Long.valueOf(total), Long.valueOf(contentLength));
                    } catch (Throwable th) {
                        UtilityHelpers.closeFinally(sink, th);
                        throw th;
                    }
                    sink.close();
                    downloadResponse = new DownloadResponse(code, errorHeaders(response));
                }
            } catch (Throwable th) {
                UtilityHelpers.closeFinally(response, th);
                throw th;
            }
            response.close();
            return downloadResponse;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Walks the queued, running and synchronous queues while holding the dispatcher's monitor.
     */
    public final void cancelAll() {
        HttpClient httpClient = this.client;
        CallDispatcher eventDispatcher = httpClient.dispatcher;
        synchronized (eventDispatcher) {
            Iterator it = ((ArrayDeque) eventDispatcher.queue).iterator();
            it.getClass();
            while (it.hasNext()) {
                ((QueuedCall) it.next()).call.cancel();
            }
            Iterator it2 = ((ArrayDeque) eventDispatcher.activeQueue).iterator();
            it2.getClass();
            while (it2.hasNext()) {
                ((QueuedCall) it2.next()).call.cancel();
            }
            Iterator it3 = ((ArrayDeque) eventDispatcher.syncQueue).iterator();
            it3.getClass();
            while (it3.hasNext()) {
                ((RealCall2) it3.next()).cancel();
            }
        }
        // A failure while evicting pooled connections is ignored, so this step never makes
        // cancelAll throw.
        try {
            httpClient.connectionPool.evictAll();
        } catch (Throwable ignored) {
        }
    }

    @Override // unnamed.WebSocketFactory2
    public final WebSocketClient newWebSocket(String url, RelaySocketListener listener) {
        url.getClass();
        RequestBuilder requestBuilder = new RequestBuilder(8);
        requestBuilder.url(url);
        Request2 request = new Request2(requestBuilder);
        NetworkResponseHandler networkResponseHandler = new NetworkResponseHandler(listener);
        HttpClient httpClient = this.client;
        RealWebSocket2 realWebSocket2 = new RealWebSocket2(httpClient.taskRunner, request, networkResponseHandler, new Random(), 0L, httpClient.deflateThreshold, httpClient.closeTimeout);
        // A caller-supplied extensions header is refused before any connection; the returned
        // client then wraps a socket that has already failed.
        if (request.headers.get("Sec-WebSocket-Extensions") != null) {
            RealWebSocket2.fail(realWebSocket2, new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null, 6);
        } else {
            // Derived client with the main client's settings, a new event listener factory and
            // protocols limited to RealWebSocket2.ONLY_HTTP1.
            ClientBuilder clientBuilder = httpClient.newBuilder();
            TimeZone defaultZone = TimeZones.DEFAULT_ZONE;
            clientBuilder.eventListenerFactory = new ExtensionsFactory(20);
            clientBuilder.protocols(RealWebSocket2.ONLY_HTTP1);
            HttpClient httpClient2 = new HttpClient(clientBuilder);
            RequestBuilder upgradeBuilder = request.newBuilder();
            // Handshake headers for WebSocket version 13, carrying this socket's own key and a
            // request for permessage-deflate.
            upgradeBuilder.header("Upgrade", "websocket");
            upgradeBuilder.header("Connection", "Upgrade");
            upgradeBuilder.header("Sec-WebSocket-Key", realWebSocket2.key);
            upgradeBuilder.header("Sec-WebSocket-Version", "13");
            upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
            Request2 upgradeRequest = new Request2(upgradeBuilder);
            (realWebSocket2.call = new RealCall2(httpClient2, upgradeRequest, true)).enqueue(new PendingCallback(realWebSocket2, upgradeRequest));
        }
        return new WebSocketClient(realWebSocket2);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** client under the name the package screen's factory reads it by (ServiceFactory: transport.httpClient). */
    public final HttpClient httpClient;
}
