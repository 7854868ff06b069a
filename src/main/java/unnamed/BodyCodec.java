/*
 * Runs HTTP/1.1 exchanges over one socket. writeRequest sends the request line and headers, then
 * flushes. readResponseHeaders parses the status line and header block, and openBody picks a body
 * source from the method, the status and the framing headers. The sources read through the shared
 * buffered source and call finish when the body ends, passing truncatedTrailers on a premature
 * end. release pools the codec as idle, or closes the socket when noReuse is set or there is no
 * pool.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One HTTP/1.1 connection: writes a request, reads the status line and headers, and opens the
 * body as a source framed by Content-Length, chunked encoding or the end of the stream.
 */
public final class BodyCodec {
    /**
     * Marker trailers passed to finish whenever a body stops before its framing says it should.
     */
    public static final Headers truncatedTrailers = new Headers(new String[] {"OkHttp-Response-Body", "Truncated"});
    static final int STATE_IDLE = 0;
    static final int STATE_READING_BODY = 1;
    static final int STATE_CLOSED = 2;
    public final String route;
    public final Socket socket;
    public final BufferedSourceImpl source;
    public final BufferedSink sink;
    public final ConnectionPool pool;
    public int state;
    /** Set once a response said Connection: close or could not be framed. */
    public boolean noReuse;

    public BodyCodec(String route, Socket socket, ConnectionPool pool) throws IOException {
        this.route = route;
        this.socket = socket;
        this.pool = pool;
        this.source = new BufferedSourceImpl(new ByteFeed(socket.getInputStream(), new Timeout()));
        this.sink = new BufferedSink(new OutputStreamSink(socket.getOutputStream(), new Timeout()));
    }

    public void writeRequest(Request2 request) throws IOException {
        ParsedUrl url = request.url;
        java.net.URI uri = java.net.URI.create(url.url);
        // The target is the raw path, or / when it is empty, plus the raw query: path /a with
        // query b=1 gives /a?b=1, and an empty path with no query gives /.
        String target = (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        StringBuilder head = new StringBuilder(request.method).append(' ').append(target).append(" HTTP/1.1\r\n");
        // Host carries the port only when it differs from the scheme's default, 443 for https and
        // 80 otherwise; a Host header supplied by the caller suppresses this one.
        boolean defaultPort = url.port == (url.scheme.equals("https") ? 443 : 80);
        if (request.headers.get("Host") == null) {
            head.append("Host: ").append(url.host).append(defaultPort ? "" : ":" + url.port).append("\r\n");
        }
        for (int i = 0; i < request.headers.size(); i++) {
            head.append(request.headers.c(i)).append(": ").append(request.headers.f(i)).append("\r\n");
        }
        // The blank line ends the header block; no request body is written here.
        byte[] bytes = head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8);
        sink.write(bytes, 0, bytes.length);
        sink.flush();
        // The state returns to idle only through release.
        state = STATE_READING_BODY;
    }

    /** Reads "HTTP/1.1 200 OK" and the headers after it; returns {code, message, headers}. */
    public Object[] readResponseHeaders() throws IOException {
        String statusLine = readLine();
        // Requires an HTTP/1.x prefix, a space at index 8 and a three-character code: "HTTP/1.1
        // 200 OK" gives 200 and message OK, while "HTTP/1.1 204" gives an empty message.
        if (!statusLine.startsWith("HTTP/1.") || statusLine.length() < 12 || statusLine.charAt(8) != ' ') {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(9, 12));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        String message = statusLine.length() > 13 ? statusLine.substring(13) : "";
        return new Object[] {code, message, readHeaders()};
    }

    Headers readHeaders() throws IOException {
        List<String> namesAndValues = new ArrayList<>();
        // Headers end at the first empty line. A line with no colon, or with the colon first, is
        // rejected; names and values are trimmed and duplicates kept in order.
        for (String line = readLine(); !line.isEmpty(); line = readLine()) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                throw new ProtocolException("Unexpected header: " + line);
            }
            namesAndValues.add(line.substring(0, colon).trim());
            namesAndValues.add(line.substring(colon + 1).trim());
        }
        return Headers.of(namesAndValues);
    }

    /** One CRLF- or LF-terminated line, without the terminator. */
    String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        while (true) {
            if (!source.request(1)) {
                // Reaching end of stream before a newline fails, even mid-line, and the partial
                // text goes into the message.
                throw new java.io.EOFException("\\n not found: " + line);
            }
            byte b = source.readByte();
            if (b == '\n') {
                int length = line.length();
                return length > 0 && line.charAt(length - 1) == '\r' ? line.substring(0, length - 1) : line.toString();
            }
            // Each byte becomes the char with the same value, 0 to 255.
            line.append((char) (b & 0xff));
        }
    }

    /** The body source for a response with these headers (HEAD and 204/304 have none). */
    public Source3 openBody(ParsedUrl url, String method, int code, Headers headers) {
        // Nothing here clears noReuse, so a single Connection: close response keeps this codec out
        // of the pool.
        noReuse |= "close".equalsIgnoreCase(headers.get("Connection"));
        // HEAD, 204, 304 and 1xx responses get an empty body source whatever their Content-Length
        // says.
        if (method.equals("HEAD") || code == 204 || code == 304 || (code >= 100 && code < 200)) {
            return new FixedLengthSource(this, url, 0);
        }
        // Chunked encoding takes precedence when Content-Length is also present.
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            return new ChunkedSource(this, url);
        }
        String length = headers.get("Content-Length");
        if (length != null) {
            // A non-numeric Content-Length makes Long.parseLong throw NumberFormatException.
            return new FixedLengthSource(this, url, Long.parseLong(length.trim()));
        }
        // Without framing, the body runs to the end of the stream, so the connection cannot carry
        // another exchange.
        noReuse = true;
        return new FixedLengthSource(this, url, -1);
    }

    /** Returns the idle connection to the pool, or closes it when it cannot be reused. */
    void release() {
        if (noReuse || pool == null) {
            closeConnection();
        } else {
            state = STATE_IDLE;
            pool.put(this);
        }
    }

    public void closeConnection() {
        state = STATE_CLOSED;
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing is best effort
        }
    }

    /** A body of known length, or read to the end of the stream when the length is -1. */
    static final class FixedLengthSource extends ResponseBodySource {
        /**
         * Bytes left to read: -1 means an unknown length read until end of stream, and 0 means
         * finished.
         */
        long bytesRemaining;

        FixedLengthSource(BodyCodec codec, ParsedUrl url, long length) {
            super(codec, url);
            this.bytesRemaining = length;
            // An empty body finishes at once, so finish runs even if read is never called.
            if (length == 0) {
                finish(Headers.EMPTY);
            }
        }

        @Override
        public long read(long byteCount, Buffer2 sink) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            if (bytesRemaining == 0) {
                return -1;
            }
            // Requests never exceed what remains, so the shared source is not read past this body:
            // with 10 left and byteCount 8192, it asks for 10.
            long read = super.read(bytesRemaining < 0 ? byteCount : Math.min(byteCount, bytesRemaining), sink);
            if (read == -1) {
                // End of stream is the normal end of an unframed body, but an error for one of
                // known length.
                if (bytesRemaining < 0) {
                    bytesRemaining = 0;
                    finish(Headers.EMPTY);
                    return -1;
                }
                finish(truncatedTrailers);
                // The checked ProtocolException is thrown through Buffer2.sneaky, since this read
                // declares no checked exceptions.
                throw Buffer2.sneaky(new ProtocolException("unexpected end of stream"));
            }
            // The count drops only for known lengths, and reaching 0 finishes with empty trailers;
            // an unknown length stays -1.
            if (bytesRemaining > 0 && (bytesRemaining -= read) == 0) {
                finish(Headers.EMPTY);
            }
            return read;
        }

        @Override
        public void close() {
            // Closing early reports truncated trailers; an unknown-length body that has not
            // reached end of stream also counts as early, since -1 is not 0.
            if (!closed && bytesRemaining != 0) {
                finish(truncatedTrailers);
            }
            closed = true;
        }
    }

    /** A chunked body: hex size lines, each chunk, then a zero chunk and trailers. */
    static final class ChunkedSource extends ResponseBodySource {
        /**
         * -1 before the first chunk, then the bytes left in the current chunk; 0 means a chunk's
         * data ended and its line break is still unread.
         */
        long chunkRemaining = -1;
        boolean done;

        ChunkedSource(BodyCodec codec, ParsedUrl url) {
            super(codec, url);
        }

        @Override
        public long read(long byteCount, Buffer2 sink) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            if (done) {
                return -1;
            }
            try {
                if (chunkRemaining <= 0) {
                    if (chunkRemaining == 0) {
                        // Consumes the line break after each chunk's data before reading the next
                        // size line.
                        codec.readLine();
                    }
                    String sizeLine = codec.readLine();
                    int extension = sizeLine.indexOf(';');
                    // The size is hex and may carry a ;-extension that is cut off: "1a;name=x"
                    // gives 26.
                    chunkRemaining = Long.parseLong((extension < 0 ? sizeLine : sizeLine.substring(0, extension)).trim(), 16);
                    if (chunkRemaining == 0) {
                        done = true;
                        // A zero-size chunk ends the body; the trailer block after it is read with
                        // the same header parser and handed to finish.
                        finish(codec.readHeaders());
                        return -1;
                    }
                }
            } catch (IOException | NumberFormatException e) {
                finish(truncatedTrailers);
                // A malformed size line becomes a ProtocolException, while I/O failures pass
                // through unchanged; both first mark the trailers as truncated.
                throw Buffer2.sneaky(e instanceof IOException ? e : new ProtocolException("bad chunk size: " + e.getMessage()));
            }
            // Reads at most the rest of the current chunk, so the next size line stays in the
            // shared source.
            long read = super.read(Math.min(byteCount, chunkRemaining), sink);
            if (read == -1) {
                finish(truncatedTrailers);
                throw Buffer2.sneaky(new ProtocolException("unexpected end of stream"));
            }
            chunkRemaining -= read;
            return read;
        }

        @Override
        public void close() {
            // Closing before the zero chunk has been read reports truncated trailers.
            if (!closed && !done) {
                finish(truncatedTrailers);
            }
            closed = true;
        }
    }
}
