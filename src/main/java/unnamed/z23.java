package unnamed;

/** A selection across selectables (Selection): start anchor a, end anchor b, and whether they are crossed. */
public final class z23 {
    public final AnchoredPosition a;
    public final AnchoredPosition b;
    public final boolean c;

    public z23(AnchoredPosition start, AnchoredPosition end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z23 && a.equals(((z23) other).a) && b.equals(((z23) other).b) && c == ((z23) other).c;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + b.hashCode()) * 31 + Boolean.hashCode(c);
    }

    @Override
    public String toString() {
        return "Selection(start=" + a + ", end=" + b + ", handlesCrossed=" + c + ')';
    }

    /** a, b and c under their long names. */
    public final AnchoredPosition start;
    public final AnchoredPosition end;
    public final boolean handlesCrossed;
}
