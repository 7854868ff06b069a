/*
 * Immutable value pairing a font axis name with a float value; equals, hashCode and toString all
 * derive from those two fields.
 */
package unnamed;

public final class FontAxisSetting implements FontSetting {
    public final String axisName;
    public final float value;

    public FontAxisSetting(String str, float f) {
        this.axisName = str;
        this.value = f;
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    @Override
    public final String getAxisName() {
        return this.axisName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontAxisSetting)) {
            return false;
        }
        FontAxisSetting fontAxisSetting = (FontAxisSetting) obj;
        // Because value is compared with ==, a setting holding NaN equals only itself as the same
        // object, never a separate instance with NaN.
        return this.axisName.equals(fontAxisSetting.axisName) && this.value == fontAxisSetting.value;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as name hash times 31 plus Float.hashCode(value): a name hash of
        // 2 and a float hash of 5 give 67.
        int iHashCode = this.axisName.hashCode() * 31;
        float f = this.value;
        return Float.hashCode(f) + iHashCode;
    }

    @Override
    public final String toString() {
        // For axis wght at 400 this yields FontVariation.Setting(axisName='wght', value=400.0).
        StringBuilder sb = new StringBuilder("FontVariation.Setting(axisName='");
        sb.append(this.axisName);
        sb.append("', value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
