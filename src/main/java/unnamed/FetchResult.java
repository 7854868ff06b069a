package unnamed;

import java.util.Map;

/** The outcome of fetching a URL into a file: the HTTP status and the response headers. */
public class FetchResult {
    public final int status;
    public final Map headers;
    /** The fetched image's source, when the fetch feeds an image decoder (see BitmapDecoder). */
    public SourceHandle source;

    public FetchResult(int status, Map headers) {
        this.status = status;
        this.headers = headers;
    }
}
