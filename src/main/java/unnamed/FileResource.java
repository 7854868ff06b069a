package unnamed;

import java.io.File;

/** A resource backed by one file. */
public abstract class FileResource {
    public final File file;

    public FileResource(File file) {
        this.file = file;
    }
}
