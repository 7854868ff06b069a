package unnamed;

/** How text is coloured (TextForegroundStyle): a solid color, or a brush with an alpha. */
public interface ol3 {
    /** The color; ColorValue.unspecified for a brush. */
    long a();

    /** The brush, or null for a solid color. */
    PaintBrush d();

    float e();

    /** A color style; the unspecified color gives the shared unspecified style (k32.H). */
    static ol3 of(long color) {
        return color != ColorValue.unspecified ? new ColorForeground(color) : k32.H;
    }

    final class ColorForeground implements ol3 {
        final long color;

        ColorForeground(long color) {
            this.color = color;
        }

        @Override
        public long a() {
            return color;
        }

        @Override
        public PaintBrush d() {
            return null;
        }

        @Override
        public float e() {
            return color == ColorValue.unspecified ? Float.NaN : ColorValue.alpha(color);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ColorForeground && ((ColorForeground) other).color == color;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color);
        }
    }
}
