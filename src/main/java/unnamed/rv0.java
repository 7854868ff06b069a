package unnamed;

import java.util.Map;

/** Metadata of a file: kind, symlink target, size, times in milliseconds (null when unknown) and extras. */
public final class rv0 {
    public final boolean a;
    public final boolean b;
    public final FilePath c;
    public final Long d;
    public final Long e;
    public final Long f;
    public final Long g;
    public final Map h;

    public rv0(boolean isRegularFile, boolean isDirectory, FilePath symlinkTarget, Long size, Long createdAt,
            Long modifiedAt, Long accessedAt, Map extras) {
        this.a = isRegularFile;
        this.b = isDirectory;
        this.c = symlinkTarget;
        this.d = size;
        this.e = createdAt;
        this.f = modifiedAt;
        this.g = accessedAt;
        this.h = extras;
    }
}
