/*
 * Painter over a Drawable. The constructor sets the bounds to the intrinsic size when both sides
 * are known. getIntrinsicSize packs the width and height as floats into one long, and onDraw
 * unpacks the draw size the same way to reset the bounds before each draw on the native canvas.
 * Alpha, colour filter and layout direction are passed on to the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Paints a drawable stretched over the area it is drawn in (DrawablePainter); its intrinsic size
 * is the drawable's, or unspecified when the drawable has none. Alpha, colour filter and layout
 * direction go to the drawable itself.
 */
public final class WrappedDrawablePainter extends Painter {
    /**
     * Returned by getIntrinsicSize when the width or the height is negative.
     */
    static final long UNSPECIFIED_SIZE = 9205357640488583168L;
    public final Drawable drawable;

    public WrappedDrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        // When a side is negative, the bounds stay untouched until onDraw sets them.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public long getIntrinsicSize() {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width < 0 || height < 0) {
            return UNSPECIFIED_SIZE;
        }
        // Puts the width's float bits in the high 32 bits and the height's in the low 32. The mask
        // keeps the height's sign bit from spreading into the width half. For 24 by 16, the long
        // holds 24.0f above 16.0f.
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Override
    public void onDraw(DelegatingDrawNode drawScope) {
        long size = drawScope.getSize();
        // Reads the size in the same packed layout and rounds each side. A size of 10.6 by 4.4
        // gives bounds 0, 0, 11, 4.
        drawable.setBounds(0, 0, Math.round(Float.intBitsToFloat((int) (size >> 32))), Math.round(Float.intBitsToFloat((int) size)));
        DrawCommands commands = drawScope.delegateScope.canvasHolder.getCanvas();
        // Assumes the holder's canvas is a CanvasWrapper; any other kind throws
        // ClassCastException.
        Canvas canvas = ((CanvasWrapper) commands).canvas;
        // save and restore wrap the draw so canvas state the drawable changes does not carry over.
        // restore is in finally, so it runs even when draw throws.
        canvas.save();
        try {
            drawable.draw(canvas);
        } finally {
            canvas.restore();
        }
    }

    @Override
    public boolean applyAlpha(float alpha) {
        // Maps 0 to 1 onto 0 to 255 and clamps. For example, 0.5 rounds 127.5 up to 128, and 1.2
        // clamps to 255.
        drawable.setAlpha(Math.max(0, Math.min(255, Math.round(alpha * 255))));
        return true;
    }

    @Override
    public boolean applyColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter != null ? colorFilter.nativeFilter : null);
        return true;
    }

    @Override
    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Drawable.setLayoutDirection exists only from API 23, so older devices skip this
            // call.
            drawable.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? android.util.LayoutDirection.RTL : android.util.LayoutDirection.LTR);
        }
    }
}
