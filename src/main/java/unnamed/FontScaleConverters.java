package unnamed;

import android.os.Build;

/**
 * The non-linear font scaling of a font scale (FontScaleConverterFactory): large scales grow big
 * text less than small text. Uses the platform's tables (Android 14 and later); null where the
 * platform has none for the scale, and the caller then scales linearly.
 */
public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    public static FontScaleConverter a(float fontScale) {
        if (Build.VERSION.SDK_INT < 34) {
            return null;
        }
        android.content.res.FontScaleConverter platform = android.content.res.FontScaleConverterFactory.forScale(fontScale);
        if (platform == null) {
            return null;
        }
        return new FontScaleConverter() {
            @Override
            public float scaleUp(float value) {
                return platform.convertSpToDp(value);
            }

            @Override
            public float scaleDown(float value) {
                return platform.convertDpToSp(value);
            }
        };
    }
}
