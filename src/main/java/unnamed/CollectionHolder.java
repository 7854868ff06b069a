package unnamed;

/** The link extension's scanners, one per requested link kind (null for a kind not requested). */
public final class CollectionHolder {
    public final LinkScanner urlScanner;
    public final LinkScanner wwwScanner;
    public final SharedObject emailScanner;
    public final int kind;

    public CollectionHolder(LinkScanner urlScanner, LinkScanner wwwScanner, SharedObject emailScanner, int kind) {
        this.urlScanner = urlScanner;
        this.wwwScanner = wwwScanner;
        this.emailScanner = emailScanner;
        this.kind = kind;
    }
}
