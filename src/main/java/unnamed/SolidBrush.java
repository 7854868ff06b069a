package unnamed;

/** Brush of one color; a and color are short names of value. */
public final class SolidBrush extends PaintBrush {
    public final long value;
    public final long a, color;

    public SolidBrush(long value) {
        this.value = a = color = value;
    }

    /** The brush alpha multiplies the color's own alpha; the paint's alpha is left opaque. */
    @Override
    public void applyTo(long size, PaintWrapper paint, float alpha) {
        paint.setAlpha(1.0f);
        paint.setColor(alpha != 1.0f ? ColorValue.withAlpha(ColorValue.alpha(value) * alpha, value) : value);
        if (paint.nativePaint.getShader() != null) {
            paint.nativePaint.setShader(null);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SolidBrush && value == ((SolidBrush) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
