package unnamed;

import android.graphics.Bitmap;

/**
 * Shared option defaults. DEFAULT_TRUE and DEFAULT_ENABLED are separate objects with the same
 * value, as are NO_VALUE and NO_OBJECT.
 */
public abstract class ImageDefaults2 {
    public static final DefaultValue DEFAULT_FILTER = new DefaultValue(Filters.DEFAULT);
    public static final DefaultValue DEFAULT_CONFIG = new DefaultValue(BitmapConfigs.PREFERRED);
    public static final DefaultValue NO_VALUE = new OptionKey(null);
    public static final DefaultValue DEFAULT_TRUE;
    public static final DefaultValue NO_OBJECT;
    public static final DefaultValue DEFAULT_ENABLED;
    public static final DefaultValue DEFAULT_FALSE;

    static {
        Boolean bool = Boolean.TRUE;
        DEFAULT_TRUE = new OptionKey(bool);
        NO_OBJECT = new DefaultValue(null);
        DEFAULT_ENABLED = new DefaultValue(bool);
        DEFAULT_FALSE = new OptionKey(Boolean.FALSE);
    }

    /**
     * Uses the option when it is set, otherwise DEFAULT_CONFIG. The result is cast to
     * Bitmap.Config.
     */
    public static final Bitmap.Config getBitmapConfig(ImageRequestOptions imageRequestOptions) {
        return (Bitmap.Config) OptionLookup.getOrDefault(imageRequestOptions, DEFAULT_CONFIG);
    }

    /**
     * The names the image decoders read the keys under: the target color space (none by default),
     * premultiplied alpha (true) and low memory, which allows RGB 565 (false).
     */
    public static final OptionKey COLOR_SPACE = (OptionKey) NO_VALUE, PREMULTIPLIED = (OptionKey) DEFAULT_TRUE,
            LOW_MEMORY = (OptionKey) DEFAULT_FALSE;
}
