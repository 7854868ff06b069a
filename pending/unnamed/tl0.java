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
    public final va3 B(ri2 path) {
        path.getClass();
        return j.B(path);
    }

    @Override
    public final p83 b(ri2 path) {
        path.getClass();
        return j.b(path);
    }

    @Override
    public final void close() {
        j.close();
    }

    @Override
    public final void d(ri2 from, ri2 to) {
        from.getClass();
        to.getClass();
        j.d(from, to);
    }

    @Override
    public final void l(ri2 dir) {
        dir.getClass();
        j.l(dir);
    }

    @Override
    public final void m(ri2 path) {
        path.getClass();
        j.m(path);
    }

    @Override
    public final String toString() {
        return ps2.a(tl0.class).c() + '(' + j + ')';
    }

    @Override
    public final List u(ri2 dir) {
        Iterable<ri2> listed = j.u(dir);
        ArrayList result = new ArrayList();
        for (ri2 item : listed) {
            item.getClass();
            result.add(item);
        }
        r50.n0(result);
        return result;
    }

    @Override
    public final p83 A(ri2 path, boolean flag) {
        // Create the missing parent directories, outermost first.
        ri2 parentDir = path.c();
        if (parentDir != null) {
            ObjectDeque directories = new ObjectDeque();
            while (parentDir != null && !p(parentDir)) {
                directories.addFirst(parentDir);
                parentDir = parentDir.c();
            }
            Iterator it = directories.iterator();
            while (it.hasNext()) {
                ri2 dir = (ri2) it.next();
                l(dir);
            }
        }
        return j.A(path, flag);
    }

    @Override
    public final rv0 x(ri2 path) {
        path.getClass();
        rv0 originalMetadata = j.x(path);
        if (originalMetadata == null) {
            return null;
        }
        ri2 target = originalMetadata.c;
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
    public final ok1 y(ri2 path) {
        return j.y(path);
    }
}
