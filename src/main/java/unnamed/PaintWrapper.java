package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** Paint of the draw layer over android.graphics.Paint; keeps the last color filter and blend mode set. */
public final class PaintWrapper {
    public final Paint nativePaint;
    public ColorFilter colorFilter;
    public int blendMode = 3;

    public PaintWrapper(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }

    public float getAlpha() {
        return nativePaint.getAlpha() / 255.0f;
    }

    public void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(alpha * 255.0f));
    }

    public void setColor(long color) {
        nativePaint.setColor(ColorValue.toArgb(color));
    }

    public void f(long color) {
        setColor(color);
    }

    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        nativePaint.setColorFilter(filter != null ? filter.nativeFilter : null);
    }

    /** Blend modes are numbered in android.graphics.BlendMode's order (3 is SrcOver). */
    public void setBlendMode(int mode) {
        blendMode = mode;
        nativePaint.setBlendMode(BlendMode.values()[mode]);
    }

    /** Filter quality 0 (None) turns bitmap filtering off. */
    public void setFilterQuality(int quality) {
        nativePaint.setFilterBitmap(quality != 0);
    }
}
