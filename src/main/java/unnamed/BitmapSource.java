package unnamed;

import android.graphics.Bitmap;

/** An image given as a bitmap; shareable when it may be drawn in several places at once. */
public final class BitmapSource implements Image {
    public final Bitmap bitmap;
    public final boolean shareable;

    public BitmapSource(Bitmap bitmap, boolean shareable) {
        this.bitmap = bitmap;
        this.shareable = shareable;
    }
}
