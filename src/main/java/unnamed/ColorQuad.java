/*
 * Holds four color values as one immutable group with value equality, so two quads with matching
 * colors in each position compare equal and can serve as keys in hash-based collections.
 */
package unnamed;

public final class ColorQuad {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;

    public ColorQuad(long j, long j2, long j3, long j4) {
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) obj;
        // Position matters: each field is compared only with the same field of the other quad, so
        // swapping two colors makes the quads unequal.
        if (!ColorValues.equalsValue(this.color1, colorQuad.color1) || !ColorValues.equalsValue(this.color2, colorQuad.color2) || !ColorValues.equalsValue(this.color3, colorQuad.color3) || !ColorValues.equalsValue(this.color4, colorQuad.color4)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashBase = ColorValues.hashBase;
        // The four fields are folded in field order, starting from color1's hash multiplied by 31.
        int hashCode = Long.hashCode(this.color1) * 31;
        int mixed = KotlinHelpers.hashLong(this.color2, hashCode, 31);
        int mixed2 = KotlinHelpers.hashLong(this.color3, mixed, 31);
        return Long.hashCode(this.color4) + mixed2;
    }
}
