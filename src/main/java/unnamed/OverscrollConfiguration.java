/*
 * Fixed overscroll settings: a glow color built from one ARGB constant and a padding spec from
 * DatabaseCloser.paddingOf. Equality needs the exact same class and compares the color through
 * ColorValue.sameAs and the padding by equals. The hash and toString use the same two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingSpec drawPadding;

    public OverscrollConfiguration() {
        long c = ColorFactory.fromArgb(4284900966L);
        PaddingSpec padding = DatabaseCloser.paddingOf(0.0F, 3);
        this.glowColor = c;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            Class<?> objClass = object != null ? object.getClass() : null;
            // A null object gives a null class and fails this test, so it compares unequal without
            // a separate null check.
            if (OverscrollConfiguration.class.equals(objClass)) {
                object.getClass();
                OverscrollConfiguration other = (OverscrollConfiguration) object;
                return ColorValue.sameAs(this.glowColor, other.glowColor) && SignatureUtils.equalsNullSafe(this.drawPadding, other.drawPadding);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.glowColor;
        int i = ColorValue.hashSeed;
        // Hash is the padding hash plus 31 times the color's long hash.
        return this.drawPadding.hashCode() + Long.hashCode(j) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        StringBuilders.appendColor(this.glowColor, sb, ", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
