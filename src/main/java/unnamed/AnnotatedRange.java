/*
 * Holds one annotated span with its text bounds and rejects only start greater than end, so an
 * empty range passes: (3, 3) is accepted and (4, 3) throws. The fields a, b and c hold the same
 * values as item, start and end. Equality compares item (null allowed through Objects), both
 * bounds and tag. The three-argument constructor sets tag to the empty string.
 */
package unnamed;

/** An item (a style, link or tag) over the text from start up to end (AnnotatedString.Range). */
public final class AnnotatedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;
    // Short names of the same fields, read by generated code.
    public final Object a;
    public final int b;
    public final int c;

    public AnnotatedRange(Object item, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        this.a = item;
        this.b = start;
        this.c = end;
    }

    public AnnotatedRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedRange)) {
            return false;
        }
        AnnotatedRange r = (AnnotatedRange) other;
        return java.util.Objects.equals(item, r.item) && start == r.start && end == r.end && tag.equals(r.tag);
    }

    @Override
    public int hashCode() {
        // Folds item's hash, start, end and tag's hash with multiplier 31, covering the same
        // fields that equals compares.
        return ((java.util.Objects.hashCode(item) * 31 + start) * 31 + end) * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
    }
}
