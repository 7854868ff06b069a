/*
 * An abstract file-backed resource that only passes its file to FileResource.
 */
package unnamed;

import java.io.File;

public abstract class FileSourceBase extends FileResource {

    public FileSourceBase(File file) {
        super(file);
    }
}
