package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Paints an image that is neither a bitmap nor a drawable: no decoder for it exists here, so it
 * shows as a plain grey placeholder filling the area it is drawn in; no intrinsic size.
 */
public final class ImagePainter extends Painter {
    public final ImageSource2 source;
    private final Paint fill = new Paint();

    public ImagePainter(ImageSource2 source) {
        this.source = source;
        fill.setColor(0xFF9E9E9E);
    }

    @Override
    public long getIntrinsicSize() {
        return WrappedDrawablePainter.UNSPECIFIED_SIZE;
    }

    @Override
    public void onDraw(DelegatingDrawNode drawScope) {
        long size = drawScope.getSize();
        Canvas canvas = ((CanvasWrapper) drawScope.delegateScope.canvasHolder.getCanvas()).canvas;
        canvas.drawRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), fill);
    }

    @Override
    public boolean applyAlpha(float alpha) {
        fill.setAlpha(Math.round(alpha * 255));
        return true;
    }
}
