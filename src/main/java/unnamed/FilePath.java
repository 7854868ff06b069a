package unnamed;

import java.io.File;

/** A file system path in '/'-separated form. b() is its last segment, c() its parent. */
public final class FilePath implements Comparable<FilePath> {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public File toFile() {
        return new File(path);
    }

    /** The last segment: "c.txt" for "/a/b/c.txt". */
    public String b() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** The parent path, or null for a root or a single relative segment. */
    public FilePath c() {
        if (path.equals("/")) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        if (slash < 0) {
            return null;
        }
        return new FilePath(slash == 0 ? "/" : path.substring(0, slash));
    }

    @Override
    public int compareTo(FilePath other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && path.equals(((FilePath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }

    /** The child of this path named child. */
    public FilePath resolve(String child) {
        return new FilePath(path.endsWith("/") ? path + child : path + "/" + child);
    }
}
