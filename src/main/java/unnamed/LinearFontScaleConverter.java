/*
 * Converts sizes by one constant factor: scaleUp multiplies by fontScale and scaleDown divides by
 * it, so each undoes the other. Equality and hashing follow the float value exactly.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float scaleDown(float value) {
        // With fontScale 2, a value of 24 scales down to 12. A fontScale of zero gives infinity,
        // or NaN for a value of zero.
        return value / this.fontScale;
    }

    @Override
    public final float scaleUp(float value) {
        return value * this.fontScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return Helpers.appendFloatChar(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
