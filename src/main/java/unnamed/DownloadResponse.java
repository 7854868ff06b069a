package unnamed;

import java.util.Map;

/** Outcome of a download: the HTTP status and the server's error headers. */
public final class DownloadResponse {
    public final int code;
    public final Map<String, String> headers;

    public DownloadResponse(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
        this.status = code;
    }

    /** The HTTP status under the name the bundled-catalog fetch reads. */
    public final int status;
}
