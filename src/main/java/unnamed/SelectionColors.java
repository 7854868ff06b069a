/*
 * Value pairing two packed long colours: a selection handle colour and a selection background
 * colour.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // The colours are compared through ColorValue.c, not with ==.
        if (!ColorValue.c(this.selectionHandleColor, selectionColors.selectionHandleColor)) {
            return false;
        }
        return ColorValue.c(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.h;
        // The hash is 31 times the handle hash plus the background hash, each taken from
        // Long.hashCode. Example: 1 and 2 give 33.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The handle colour is appended through xd2.v with the separator, and the background
        // colour through ColorValue.i.
        xd2.v(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        return sb.append((Object) ColorValue.i(this.selectionBackgroundColor)).append(')').toString();
    }
}
