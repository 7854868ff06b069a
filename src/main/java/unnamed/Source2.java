package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

/**
 * A source of catalog events that can be opened more than once (a catalog bundle is read once for
 * its signature, then for its events). Kind 2 reads a file. R8 merged a collection helper into this
 * class too: addAll.
 */
public final class Source2 {
    public final int kind;
    public final Object target;

    public Source2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A fresh stream over the source; the caller closes it. */
    public InputStream openStream() throws IOException {
        if (kind == 2) return new FileInputStream((File) target);
        throw new IllegalStateException("no stream for source kind " + kind);
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return Collections.addAll(collection, elements);
    }

    /** openStream under the name the bundle reader (ContentQuery) calls. */
    public InputStream d() throws IOException {
        return openStream();
    }
}
