package unnamed;

import java.util.Map;

/** Outcome of a download: the HTTP status and the server's error headers (a FetchResult, the fetch's name for it). */
public final class DownloadResponse extends FetchResult {
    public final int code;

    public DownloadResponse(int code, Map<String, String> headers) {
        super(code, headers);
        this.code = code;
    }
}
