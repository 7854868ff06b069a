package unnamed;

import android.graphics.Bitmap;

/** The bitmap config images decode to unless a request asks for another. */
public final class BitmapConfigs {
    public static final Bitmap.Config PREFERRED = Bitmap.Config.ARGB_8888;

    private BitmapConfigs() {
    }
}
