/*
 * Immutable HTTP request built from a RequestBuilder; newBuilder gives back a kind 8 builder with
 * the same URL, method, body and headers to change.
 */
package unnamed;

import java.util.Arrays;

/** An HTTP request: URL, method, headers and an optional body. */
public final class Request2 {
    public final ParsedUrl url;
    /** The URL under the name routing reads. */
    public final ParsedUrl a;
    public final String method;
    public final Headers headers;
    public final Object body;

    public Request2(RequestBuilder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = new ParsedUrl(builder.url);
        this.a = url;
        this.method = builder.method;
        this.headers = Headers.of(builder.headers);
        this.body = builder.body;
    }

    public RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(8);
        builder.url = url.url;
        builder.method(method, body);
        // The pairs are copied straight into the list, bypassing header(), so repeated names and
        // their values stay as they were.
        builder.headers.addAll(Arrays.asList(headers.namesAndValues));
        return builder;
    }
}
