/*
 * Value for one end of a selection: equals and hashCode use only direction, offset and
 * selectableId, while a, b and c are copies of those three set once in the constructor, so both
 * sets always agree.
 */
package unnamed;

/** One end of a selection (Selection.AnchorInfo): text direction there, offset, and selectable id. */
public final class AnchoredPosition {
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;
    // Short names of the same fields, read by generated code.
    public final TextDirection a;
    public final int b;
    public final long c;

    public AnchoredPosition(TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnchoredPosition)) {
            return false;
        }
        AnchoredPosition p = (AnchoredPosition) other;
        return direction == p.direction && offset == p.offset && selectableId == p.selectableId;
    }

    @Override
    public int hashCode() {
        // Mixes with factor 31: hash h, offset 5, id 7 gives (h*31+5)*31+7, where Long.hashCode
        // folds the id's two 32-bit halves.
        return (direction.hashCode() * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ')';
    }
}
