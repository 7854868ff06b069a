/*
 * Holds four padding amounts and resolves the start and end sides to left and right by layout
 * direction: in Ltr left is start and right is end, and in any other direction they swap. Top and
 * bottom never depend on direction; equality and hashing cover all four fields.
 */
package unnamed;

/** Padding values by start, top, end and bottom (dp); start is the right side in Rtl. */
public final class ng2 implements PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ng2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateLeftPadding(LayoutDirection direction) {
        // Example: start 8 and end 16 give left 8 in Ltr and left 16 in Rtl.
        return direction == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateRightPadding(LayoutDirection direction) {
        // Mirror of the left side, so left and right together always cover both start and end.
        return direction == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ng2 && start == ((ng2) obj).start && top == ((ng2) obj).top
                && end == ((ng2) obj).end && bottom == ((ng2) obj).bottom;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over start, top, end and bottom, the same fields in the same order
        // that equals compares.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Each value prints with a .dp suffix, e.g. start 8 gives "start=8.0.dp".
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
