/*
 * Density value holding a density, a font scale and a FontScaleConverter. b and m return the first
 * two, while w and L route values through the converter. equals, hashCode and toString cover all
 * three fields.
 */
package unnamed;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final float m() {
        return this.fontScale;
    }

    @Override
    public final long w(float value) {
        // The converted value is paired with the constant 4294967296L through m23.n. L checks for
        // that same constant, so a value produced by w passes L's check.
        return m23.n(this.converter.a(value), 4294967296L);
    }

    @Override
    public final float L(long value) {
        // Any other type goes to bt0.q with the message below, and 0.0f is returned if that call
        // comes back.
        if (TextUnitType.a(wm3.b(value), 4294967296L)) {
            return this.converter.b(wm3.c(value));
        }
        bt0.q("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DensityWithConverter)) {
                return false;
            }
            DensityWithConverter densityWithConverter = (DensityWithConverter) other;
            // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, so two instances
            // differing only in the sign of a zero are unequal.
            if (Float.compare(this.density, densityWithConverter.density) != 0 || Float.compare(this.fontScale, densityWithConverter.fontScale) != 0 || !this.converter.equals(densityWithConverter.converter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + Formatter2.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
}
