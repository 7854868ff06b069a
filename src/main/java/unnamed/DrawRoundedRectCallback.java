/*
 * Draws a rounded box of the captured size onto an Android Canvas, starting at startX and centred
 * vertically on centerY, with every corner radius set to half the shorter side. A box that
 * ShapeUtils treats as simple goes straight to drawRoundRect. Any other box has its outline built
 * as a path and drawn under a temporary translation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawRoundedRectCallback implements Function0 {
    public final long size;
    public final int scale;
    public final Canvas canvas;
    public final Paint paint;
    public final int startX;
    public final float centerY;

    public DrawRoundedRectCallback(DrawOwner owner, long j, int i, Canvas canvas, Paint paint, int i2, float f) {
        this.size = j;
        this.scale = i;
        this.canvas = canvas;
        this.paint = paint;
        this.startX = i2;
        this.centerY = f;
    }

    @Override
    public final Object invoke() {
        long size = this.size;
        // For a 40 by 20 size the radius is 10, so the short ends are fully rounded.
        float radius = SizeOps.minDimension(size) / 2.0f;
        // Same corner radius packed for x and y
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
        FloatRect rect = RectFactory.fromOffsetAndSize(0L, size);
        float f = rect.left;
        float f2 = rect.top;
        float f3 = rect.right;
        float f4 = rect.bottom;
        long j = floatToRawIntBits;
        RoundedBox box = new RoundedBox(f, f2, f3, f4, j, j, j, j);
        new RoundedOutline(box);
        float startX = this.startX;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float f5 = this.centerY;
        // Only this branch stretches the width by scale: width 40, scale 2 and startX 10 put the
        // right edge at 90.
        if (ShapeUtils.isSimple(box)) {
            float cornerRadius = Float.intBitsToFloat((int) (floatToRawIntBits >> 32));
            float scale = this.scale;
            canvas.drawRoundRect(startX, f5 - (box.getHeight() / 2.0f), (box.getWidth() * scale) + startX, f5 + (box.getHeight() / 2.0f), cornerRadius, cornerRadius, paint);
        } else {
            PathWrapper path = PathFactory.create();
            PathWrapper.addRoundRect(path, box);
            // save and restore stop the translation from affecting later drawing on the shared
            // canvas.
            canvas.save();
            canvas.translate(startX, f5 - (box.getHeight() / 2.0f));
            canvas.drawPath(path.path, paint);
            canvas.restore();
        }
        return Unit.a;
    }
}
