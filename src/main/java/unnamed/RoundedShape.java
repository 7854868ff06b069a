/*
 * Builds the outline of a rectangle whose four corners have their own sizes: each CornerSize is
 * resolved to pixels for the given size and density, and the two corners on each side are scaled
 * down when they overlap. The result is a plain rect outline when no corner is rounded and a
 * RoundedOutline otherwise. Equality and hashing cover the four corner sizes.
 */
package unnamed;

/** Shape of a rect with rounded corners, each with its own size (start and end follow layout direction). */
public final class RoundedShape implements OutlineShape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * Rounded-rect outline of a size; corners that together exceed the smaller side shrink in
     * proportion, and start and end swap in Rtl. Without any rounding the outline is a plain rect.
     */
    @Override
    public ib0 a(long size, LayoutDirection layoutDirection, Density density) {
        float start = topStart.toPx(size, density);
        float end = topEnd.toPx(size, density);
        float bottomEndPx = bottomEnd.toPx(size, density);
        float bottomStartPx = bottomStart.toPx(size, density);
        float min = SizeMath.minDimension(size);
        // The two start-side corners must fit the smaller dimension; for a 100 by 40 size with 30
        // and 20 px, the total of 50 exceeds 40, so a scale of 0.8 gives 24 and 16.
        float total = start + bottomStartPx;
        if (total > min) {
            float scale = min / total;
            start *= scale;
            bottomStartPx *= scale;
        }
        total = end + bottomEndPx;
        if (total > min) {
            float scale = min / total;
            end *= scale;
            bottomEndPx *= scale;
        }
        FloatRect rect = ib0.i(0L, size);
        // When all four corners are zero the sum is zero, so an unrounded shape returns a rect
        // outline instead of a RoundedBox.
        if (start + end + bottomEndPx + bottomStartPx == 0.0f) {
            return new ImageBrush(rect);
        }
        // In Rtl the start values go to the right-hand corners: top-left takes end and top-right
        // takes start, and likewise at the bottom.
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        return new RoundedOutline(new RoundedBox(rect.left, rect.top, rect.right, rect.bottom,
                radius(ltr ? start : end), radius(ltr ? end : start),
                radius(ltr ? bottomEndPx : bottomStartPx), radius(ltr ? bottomStartPx : bottomEndPx)));
    }

    /**
     * Packs px as both the x and the y radius, so every corner is circular.
     */
    private static long radius(float px) {
        return OriginPacker.pack(px, px);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RoundedShape)) {
            return false;
        }
        RoundedShape other = (RoundedShape) obj;
        return topStart.equals(other.topStart) && topEnd.equals(other.topEnd) && bottomEnd.equals(other.bottomEnd)
                && bottomStart.equals(other.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ")";
    }
}
