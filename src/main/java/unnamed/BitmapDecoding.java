package unnamed;

import android.graphics.Paint;

/** The paint that draws decoded bitmaps when they are transformed (filtered scaling). */
public final class BitmapDecoding {
    public static final Paint PAINT = new Paint(Paint.FILTER_BITMAP_FLAG);

    private BitmapDecoding() {
    }
}
