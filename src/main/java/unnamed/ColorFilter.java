package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

/**
 * Color filter applied when drawing. A tint filter (color and blend mode) equals another with the
 * same color and mode; one made from a platform filter only equals itself.
 */
public class ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;
    public final long color;
    public final int blendMode;

    public ColorFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
        this.color = ColorValue.unspecified;
        this.blendMode = -1;
    }

    /** Tints with color; blend modes are numbered in android.graphics.BlendMode's order (5 is SrcIn). */
    public ColorFilter(long color, int blendMode) {
        this.nativeFilter = new BlendModeColorFilter(ColorValue.toArgb(color), BlendMode.values()[blendMode]);
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (blendMode < 0 || !(obj instanceof ColorFilter)) {
            return false;
        }
        ColorFilter other = (ColorFilter) obj;
        return color == other.color && blendMode == other.blendMode;
    }

    @Override
    public int hashCode() {
        return blendMode < 0 ? System.identityHashCode(this) : Long.hashCode(color) * 31 + blendMode;
    }
}
