/*
 * Deletes a file or directory tree and returns FileUtils.deleteRecursively's result.
 */
package unnamed;

import java.io.File;

/** Short name of FileUtils.deleteRecursively. */
public final class aw0 {
    private aw0() {
    }

    public static boolean Z(File file) {
        return FileUtils.deleteRecursively(file);
    }
}
