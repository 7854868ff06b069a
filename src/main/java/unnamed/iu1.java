package unnamed;

/** A link found in text: its kind and the range [start, end) it spans. */
public final class iu1 {
    public final LinkKind kind;
    public final int start;
    public final int end;

    public iu1(LinkKind kind, int start, int end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }
}
