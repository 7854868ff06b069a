package unnamed;

import java.io.File;
import java.io.IOException;

/** Downloads a URL into a file, up to maxBytes, reporting progress (bytes so far, total). */
public interface Downloader extends FileFetcher {
    DownloadResponse download(String url, File destination, long maxBytes, Function2 onProgress) throws IOException;

    /** download under the name the catalog client's transport calls. */
    @Override
    default FetchResult fetch(String url, File file, long size, Function2 onProgress) throws IOException {
        return download(url, file, size, onProgress);
    }
}
