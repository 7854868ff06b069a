package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The local file system, addressed by FilePath. */
public class FileSystem2 {
    public static final FileSystem2 SYSTEM = new FileSystem2();

    public boolean exists(FilePath path) {
        return path.toFile().exists();
    }

    /** Deletes path; a missing file is not an error. */
    public void delete(FilePath path) throws IOException {
        File file = path.toFile();
        if (!file.delete() && file.exists()) {
            throw new IOException("failed to delete " + path);
        }
    }

    /** Moves source to target, replacing target, in one step. */
    public void atomicMove(FilePath source, FilePath target) throws IOException {
        Files.move(source.toFile().toPath(), target.toFile().toPath(), StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE);
    }

    /** A buffered sink writing to path, from its start or appended to its end. */
    public BufferedSink sink(FilePath path, boolean append) throws IOException {
        File parent = path.toFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new BufferedSink(new OutputStreamSink(new FileOutputStream(path.toFile(), append), Timeout.NONE));
    }
}
