package unnamed;

import android.graphics.Bitmap;

/** The decode options of an image request (its extras keys) with their defaults. */
public final class ImageOptionKeys {
    private ImageOptionKeys() {
    }

    /** The colour space to decode into; null keeps the image's own. */
    public static final OptionKey COLOR_SPACE = new OptionKey(null);
    public static final OptionKey PREMULTIPLIED_ALPHA = new OptionKey(Boolean.TRUE);
    public static final OptionKey BITMAP_CONFIG = new OptionKey(Bitmap.Config.ARGB_8888);
    /** Whether a JPEG (no alpha) may be decoded as RGB_565. */
    public static final OptionKey ALLOW_RGB565 = new OptionKey(Boolean.FALSE);
}
