package unnamed;

import android.graphics.Color;

/**
 * Boxed color. The packed long is the platform's: an sRGB color holds its ARGB int in the high
 * 32 bits; other color spaces hold half-float channels, 10 alpha bits and the space id.
 * 16 is the unspecified color. b, c, g and a are the short names callers use.
 */
public final class ColorValue {
    public static final long black = 0xFF000000L << 32;
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long transparent = 0L;
    public static final long unspecified = 16L;
    public static final long UNSPECIFIED = unspecified;
    public static final long b = black;
    public static final long c = white;
    public static final long g = unspecified;
    /** Read and dropped by callers' hashCode methods. */
    public static final int hashSeed = 0;
    public static final int h = hashSeed;

    public final long value;
    public final long a;

    public ColorValue(long value) {
        this.value = a = value;
    }

    /** The packed sRGB color of an ARGB value (0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The color of red, green, blue and alpha components in space. */
    public static long fromComponents(float red, float green, float blue, float alpha, kv2 space) {
        return Color.pack(red, green, blue, alpha, space.platform);
    }

    /** foreground drawn over background, in background's color space. */
    public static long compositeOver(long foreground, long background) {
        android.graphics.ColorSpace space = Color.colorSpace(background);
        long fg = Color.convert(foreground, space);
        float bgA = Color.alpha(background);
        float fgA = Color.alpha(fg);
        float a = fgA + bgA * (1.0f - fgA);
        return Color.pack(composite(Color.red(fg), Color.red(background), fgA, bgA, a),
                composite(Color.green(fg), Color.green(background), fgA, bgA, a),
                composite(Color.blue(fg), Color.blue(background), fgA, bgA, a), a, space);
    }

    private static float composite(float fg, float bg, float fgA, float bgA, float a) {
        return a == 0.0f ? 0.0f : (fg * fgA + bg * bgA * (1.0f - fgA)) / a;
    }

    public static float alpha(long color) {
        return Color.alpha(color);
    }

    public static float d(long color) {
        return alpha(color);
    }

    /** The color with its alpha replaced, in the same color space. */
    public static long withAlpha(float alpha, long color) {
        if ((color & 0x3F) == 0) {
            int argb = (int) (color >>> 32);
            int alphaByte = (int) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f + 0.5f);
            return ((long) ((argb & 0xFFFFFF) | (alphaByte << 24)) & 0xFFFFFFFFL) << 32;
        }
        return Color.pack(Color.red(color), Color.green(color), Color.blue(color), alpha, Color.colorSpace(color));
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static boolean sameAs(long first, long second) {
        return first == second;
    }

    public static boolean c(long first, long second) {
        return sameAs(first, second);
    }

    public static int toArgb(long color) {
        return (color & 0x3F) == 0 ? (int) (color >>> 32) : Color.toArgb(color);
    }

    public static String toString(long color) {
        return "Color(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + Color.alpha(color) + ", " + (color == unspecified ? "Unspecified" : Color.colorSpace(color).getName()) + ")";
    }

    public static String i(long color) {
        return toString(color);
    }

    /** Appends the color's text, then suffix, to sb. */
    public static void appendTo(long color, StringBuilder sb, String suffix) {
        sb.append(toString(color)).append(suffix);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColorValue && value == ((ColorValue) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
