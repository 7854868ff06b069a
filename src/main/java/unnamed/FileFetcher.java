package unnamed;

import java.io.File;
import java.io.IOException;

/** Downloads url into file, reporting progress (bytes so far, total) to onProgress. */
public interface FileFetcher {
    FetchResult fetch(String url, File file, long size, Function2 onProgress) throws IOException;
}
