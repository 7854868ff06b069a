package unnamed;

import java.io.Closeable;

/** An HTTP response: status, headers and a body that must be closed. */
public final class HttpResponse implements Closeable {
    public final Request2 request;
    public final int code;
    public final String message;
    public final Headers headers;
    public final ResponseBodyBase body;
    public final boolean successful;

    public HttpResponse(Request2 request, int code, String message, Headers headers, ResponseBodyBase body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.successful = code >= 200 && code < 300;
        this.n = body;
    }

    /** The last value of a header, or null. */
    public static String header(HttpResponse response, String name) {
        return response.headers.get(name);
    }

    @Override
    public void close() {
        body.close();
    }

    /** A body streamed from the connection; its length is -1 when unknown. */
    static final class StreamBody extends ResponseBodyBase {
        final long contentLength;
        final BufferedSource source;

        StreamBody(long contentLength, Source3 source) {
            this.contentLength = contentLength;
            this.source = new BufferedSourceImpl(source);
        }

        @Override
        public BufferedSource source() {
            return source;
        }

        @Override
        public long contentLength() {
            return contentLength;
        }

        /** Left to the caller's default charset until NavigationKt.parseContentType builds. */
        @Override
        public MediaType contentType() {
            return null;
        }
    }

    /** body under its short name. */
    public final ResponseBodyBase n;

    /** A builder that starts from this response. */
    public ru2 d() {
        return new ru2(this);
    }
}
