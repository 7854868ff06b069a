package unnamed;

import android.content.Context;
import java.io.File;

/** Disk use of the app, as the settings screen shows it. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** Bytes of all files in the app's private data directory (databases, files, caches). */
    public static long localStorageBytes(Context context) {
        return sizeOf(context.getDataDir());
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0L;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long total = 0L;
        for (File child : children) {
            total += sizeOf(child);
        }
        return total;
    }
}
