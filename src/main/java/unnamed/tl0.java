/*
 * Wraps the tv0 held in j. Most operations null-check their path and pass it straight through. u
 * copies the listing before handing the copy to r50.n0. x rebuilds the metadata when it carries a
 * target path. A makes absent ancestor directories before opening. close closes the wrapped file
 * system as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Forwards every call to another file system; opening a sink first creates the missing parent directories.
 */
public final class tl0 extends tv0 {
    public final tv0 j;

    public tl0(tv0 delegate) {
        delegate.getClass();
        this.j = delegate;
    }

    @Override
    public final va3 B(FilePath path) {
        path.getClass();
        return j.B(path);
    }

    @Override
    public final p83 b(FilePath path) {
        path.getClass();
        return j.b(path);
    }

    @Override
    public final void close() {
        j.close();
    }

    @Override
    public final void d(FilePath from, FilePath to) {
        from.getClass();
        to.getClass();
        j.d(from, to);
    }

    @Override
    public final void l(FilePath dir) {
        dir.getClass();
        j.l(dir);
    }

    @Override
    public final void m(FilePath path) {
        path.getClass();
        j.m(path);
    }

    @Override
    public final String toString() {
        return ps2.a(tl0.class).c() + '(' + j + ')';
    }

    @Override
    public final List u(FilePath dir) {
        // The delegate's listing is copied into a fresh ArrayList, and each entry is null-checked.
        // r50.n0 and the caller therefore work on the copy, not on the delegate's own result.
        Iterable<FilePath> listed = j.u(dir);
        ArrayList result = new ArrayList();
        for (FilePath item : listed) {
            item.getClass();
            result.add(item);
        }
        r50.n0(result);
        return result;
    }

    @Override
    public final p83 A(FilePath path, boolean flag) {
        // Create the missing parent directories, outermost first.
        FilePath parentDir = path.c();
        // A path with no parent goes straight to the delegate.
        if (parentDir != null) {
            ObjectDeque directories = new ObjectDeque();
            // The walk upward stops at the first ancestor for which p returns true. Example: for
            // /a/b/c/f where p is true only for /a, the deque ends as [/a/b, /a/b/c], so /a/b is
            // made before /a/b/c.
            while (parentDir != null && !p(parentDir)) {
                directories.addFirst(parentDir);
                parentDir = parentDir.c();
            }
            Iterator it = directories.iterator();
            while (it.hasNext()) {
                FilePath dir = (FilePath) it.next();
                // This is this class's own l, which null-checks the path and forwards it to the
                // delegate.
                l(dir);
            }
        }
        return j.A(path, flag);
    }

    @Override
    public final rv0 x(FilePath path) {
        path.getClass();
        rv0 originalMetadata = j.x(path);
        // Null from the delegate is passed on as null. Metadata without a target c is returned as
        // it is.
        if (originalMetadata == null) {
            return null;
        }
        FilePath target = originalMetadata.c;
        if (target == null) {
            return originalMetadata;
        }
        boolean firstFlag = originalMetadata.a;
        boolean secondFlag = originalMetadata.b;
        Long size = originalMetadata.d;
        Long createdAt = originalMetadata.e;
        Long modifiedAt = originalMetadata.f;
        Long accessedAt = originalMetadata.g;
        Map extras = originalMetadata.h;
        extras.getClass();
        // Otherwise a new rv0 is built from the same eight values, after extras is null-checked.
        return new rv0(firstFlag,
                secondFlag,
                target,
                size,
                createdAt,
                modifiedAt,
                accessedAt,
                extras
        );
    }

    @Override
    public final ok1 y(FilePath path) {
        return j.y(path);
    }
}
