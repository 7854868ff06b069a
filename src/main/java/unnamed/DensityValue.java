/*
 * Immutable Density with value equality over density and fontScale; b returns density and m
 * returns fontScale.
 */
package unnamed;

public final class DensityValue implements Density {

    public final float density;
    public final float fontScale;
    /** Other name of density. */
    public final float h;

    public DensityValue(float density, float fontScale) {
        // h receives the same value as density, so the two fields always agree.
        this.density = h = density;
        this.fontScale = fontScale;
    }

    // Returns the density.
    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityValue)) {
            return false;
        }
        DensityValue densityImpl = (DensityValue) obj;
        // Float.compare is used rather than ==, so NaN equals NaN while 0.0f and -0.0f differ;
        // hashCode uses Float.hashCode and stays consistent with this.
        if (Float.compare(this.density, densityImpl.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times density's hash plus fontScale's hash.
        int result = Float.hashCode(this.density) * 31;
        return Float.hashCode(this.fontScale) + result;
    }

    // Returns the font scale.
    @Override
    public final float m() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return Helpers.appendFloatChar(sb, this.fontScale, ')');
    }
}
