package unnamed;

/** Range helpers under the names that callers use; they delegate to RangesKt. */
public final class ScopeUtilsKt {
    private ScopeUtilsKt() {
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final OutlineShape RECTANGLE = Shapes.rectangle;

    /** rememberSaveableStateHolder under the name ProvideStateRegistry calls. */
    public static SaveableStateHolder rememberStateHolder(Composer composer) {
        return SaveableStateHolder.rememberSaveableStateHolder(composer);
    }

    /** An image as a drawable (asDrawable): a drawable image as it is, a bitmap in a BitmapDrawable. */
    public static android.graphics.drawable.Drawable toDrawable(ImageSource2 source, android.content.res.Resources resources) {
        if (source instanceof DrawableSource) {
            return ((DrawableSource) source).drawable;
        }
        if (source instanceof BitmapSource) {
            return new android.graphics.drawable.BitmapDrawable(resources, ((BitmapSource) source).bitmap);
        }
        throw new IllegalArgumentException("Unknown image: " + source);
    }
}
