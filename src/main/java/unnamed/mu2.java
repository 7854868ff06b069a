/*
 * Describes a resource font by its resource id, weight, style and variation settings, and gives it
 * value equality so equal fonts compare and hash alike.
 */
package unnamed;

/** A font loaded from an app resource (ResourceFont), with its weight, style and variation settings. */
public final class mu2 implements Typeface2 {
    public final int a;
    public final FontWeight b;
    public final int c;
    public final FontSettings d;

    public mu2(int resId, FontWeight weight, int style, FontSettings variationSettings) {
        this.a = resId;
        this.b = weight;
        this.c = style;
        this.d = variationSettings;
    }

    @Override
    public FontWeight getWeight() {
        return b;
    }

    @Override
    public int getStyle() {
        return c;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof mu2)) {
            return false;
        }
        mu2 font = (mu2) other;
        // All four fields count, so fonts that differ only in variation settings are not equal.
        return a == font.a && b.equals(font.b) && c == font.c && d.equals(font.d);
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b.hashCode()) * 31 + c) * 31 + d.hashCode();
    }

    @Override
    public String toString() {
        // Style 1 prints as Italic and any other value as Normal; the variation settings are left
        // out.
        return "ResourceFont(resId=" + a + ", weight=" + b + ", style=" + (c == 1 ? "Italic" : "Normal") + ')';
    }
}
