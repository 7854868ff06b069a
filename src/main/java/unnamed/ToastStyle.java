/*
 * Value holder for a toast severity's icon resource and two packed colours; the toast host's map
 * keeps one per severity. equals, hashCode and toString cover the same three fields, so equal
 * styles hash alike.
 */
package unnamed;

import java.util.Objects;

/** Colors and icon of a toast of one severity. */
public final class ToastStyle {
    public final int iconRes;
    public final long textColor;
    public final long closeColor;

    public ToastStyle(int iconRes, long textColor, long closeColor) {
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.closeColor = closeColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastStyle)) {
            return false;
        }
        ToastStyle o = (ToastStyle) other;
        // Colours are packed longs, so plain == compares their full value.
        return iconRes == o.iconRes
                && textColor == o.textColor
                && closeColor == o.closeColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, textColor, closeColor);
    }

    @Override
    public String toString() {
        return "ToastStyle(iconRes=" + iconRes + ", textColor=" + textColor + ", closeColor=" + closeColor + ")";
    }
}
