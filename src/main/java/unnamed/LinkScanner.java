package unnamed;

/** A URL or WWW scanner of the link extension; kind tells which of the merged scanners this is. */
public final class LinkScanner {
    public final int kind;

    public LinkScanner(int kind) {
        this.kind = kind;
    }
}
