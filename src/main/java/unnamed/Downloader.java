package unnamed;

import java.io.File;
import java.io.IOException;

/** Downloads a URL into a file, up to maxBytes, reporting progress (bytes so far, total). */
public interface Downloader {
    DownloadResponse download(String url, File destination, long maxBytes, Function2 onProgress) throws IOException;
}
