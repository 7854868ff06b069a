package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * DrawCommands on an android.graphics.Canvas. Offsets and sizes come packed: floats for geometry,
 * ints (x high, y low) for image areas.
 */
public final class CanvasWrapper implements DrawCommands {
    public Canvas canvas = CanvasProvider.sharedCanvas;
    private Rect srcRect;
    private Rect dstRect;
    private Matrix matrix;

    public CanvasWrapper() {
    }

    public CanvasWrapper(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Draws image at the origin. */
    @Override
    public void drawImage(BitmapImage image, PaintWrapper paint) {
        canvas.drawBitmap(image.bitmap, 0.0f, 0.0f, paint.nativePaint);
    }

    /** Scales by x and y. */
    @Override
    public void scale(float x, float y) {
        canvas.scale(x, y);
    }

    /** Rotates by degrees. */
    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    /** Draws a circle of the radius around the packed center. */
    @Override
    public void drawCircle(float radius, long center, PaintWrapper paint) {
        canvas.drawCircle(PackedOffset.xOf(center), PackedOffset.yOf(center), radius, paint.nativePaint);
    }

    /** Turns z ordering on for drawing shadows. */
    @Override
    public void enableZ() {
        canvas.enableZ();
    }

    @Override
    public void disableZ() {
        canvas.disableZ();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        canvas.drawRect(left, top, right, bottom, paint.nativePaint);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.nativePaint);
    }

    /** Draws the arc of the oval in the rect, without its center. */
    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint) {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.nativePaint);
    }

    /** Draws the image's area at srcOffset of srcSize scaled into dstSize at the origin. */
    @Override
    public void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint) {
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        int x = (int) (srcOffset >> 32);
        int y = (int) srcOffset;
        srcRect.set(x, y, x + (int) (srcSize >> 32), y + (int) srcSize);
        dstRect.set(0, 0, (int) (dstSize >> 32), (int) dstSize);
        canvas.drawBitmap(image.bitmap, srcRect, dstRect, paint.nativePaint);
    }

    /** Draws path. */
    @Override
    public void drawPath(PathWrapper path, PaintWrapper paint) {
        canvas.drawPath(path.path, paint.nativePaint);
    }

    @Override
    public void drawLine(long start, long end, PaintWrapper paint) {
        canvas.drawLine(PackedOffset.xOf(start), PackedOffset.yOf(start), PackedOffset.xOf(end), PackedOffset.yOf(end), paint.nativePaint);
    }

    /** Saves into an offscreen layer of rect, composited with paint on the matching restore. */
    @Override
    public void saveLayer(FloatRect rect, PaintWrapper paint) {
        canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint.nativePaint);
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    /** clipOp 0 cuts the rect out, 1 keeps only the rect. */
    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    /** Concatenates a 4x4 column-major matrix, of which a canvas takes the 2D part. */
    @Override
    public void concat(float[] m) {
        if (matrix == null) {
            matrix = new Matrix();
        }
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        canvas.concat(matrix);
    }

    /** Clips to path. */
    @Override
    public void clipPath(PathWrapper path) {
        canvas.clipPath(path.path);
    }
}
