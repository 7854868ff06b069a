package unnamed;

import java.io.Closeable;
import java.util.List;

/** A file system of FilePaths: metadata, listing, reading and writing files, directories, moves. */
public abstract class tv0 implements Closeable {
    /** A source reading the file at path. */
    public abstract va3 B(FilePath path);

    /** A sink appending to the file at path. */
    public abstract p83 b(FilePath path);

    /** A sink writing the file at path; mustCreate fails if it exists. */
    public abstract p83 A(FilePath path, boolean mustCreate);

    /** Moves from to to in one step. */
    public abstract void d(FilePath from, FilePath to);

    /** Creates the directory dir. */
    public abstract void l(FilePath dir);

    /** Deletes the file or empty directory at path. */
    public abstract void m(FilePath path);

    /** The children of dir. */
    public abstract List u(FilePath dir);

    /** The metadata of path, or null if nothing is there. */
    public abstract rv0 x(FilePath path);

    /** A read-only handle on the file at path. */
    public abstract ok1 y(FilePath path);

    @Override
    public abstract void close();

    /** Whether something is at path. */
    public boolean p(FilePath path) {
        return x(path) != null;
    }
}
