package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a Request2: URL, method and headers (kind 8 is the plain builder callers make). */
public final class RequestBuilder {
    public final int kind;
    public String url;
    public String method = "GET";
    public Object body;
    public final List<String> headers = new ArrayList<>();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    /** ws: and wss: URLs become http: and https:, as the WebSocket handshake is HTTP. */
    public RequestBuilder url(String url) {
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        this.url = url;
        return this;
    }

    public RequestBuilder method(String method, Object body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        this.method = method;
        this.body = body;
        return this;
    }

    /** Sets name to value, replacing earlier values of name. */
    public RequestBuilder header(String name, String value) {
        for (int i = headers.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(headers.get(i))) {
                headers.remove(i + 1);
                headers.remove(i);
            }
        }
        headers.add(name);
        headers.add(value.trim());
        return this;
    }
}
