/*
 * Wraps another FileSystem2 and hands each of the four operations shown to it unchanged, so a
 * subclass can override one call and inherit the rest.
 */
package unnamed;

import java.io.IOException;

/** A file system that passes every call to another one. */
public class ForwardingFileStore extends FileSystem2 {
    /**
     * Receives every call, and its exceptions reach the caller unchanged.
     */
    public final FileSystem2 delegate;

    public ForwardingFileStore(FileSystem2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean exists(FilePath path) {
        return delegate.exists(path);
    }

    @Override
    public void delete(FilePath path) throws IOException {
        delegate.delete(path);
    }

    @Override
    public void atomicMove(FilePath source, FilePath target) throws IOException {
        delegate.atomicMove(source, target);
    }

    @Override
    public BufferedSink sink(FilePath path, boolean append) throws IOException {
        return delegate.sink(path, append);
    }
}
