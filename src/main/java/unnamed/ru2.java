package unnamed;

/**
 * A response builder (HttpResponse.d): starts from a response's parts; g is the body to build
 * with, and a() builds the new response.
 */
public final class ru2 {
    public Request2 request;
    public int code;
    public String message;
    public Headers headers;
    public ResponseBodyBase g;

    public ru2(HttpResponse response) {
        this.request = response.request;
        this.code = response.code;
        this.message = response.message;
        this.headers = response.headers;
        this.g = response.body;
    }

    public HttpResponse a() {
        return new HttpResponse(request, code, message, headers, g);
    }
}
