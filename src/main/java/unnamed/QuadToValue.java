/*
 * PathNode holding an x, y pair and passing 1 to PathNode's constructor, with value equality,
 * hashing and a ReflectiveQuadTo(x=…, y=…) string.
 */
package unnamed;

public final class QuadToValue extends PathNode {

    public final float x;
    public final float y;

    public QuadToValue(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToValue)) {
            return false;
        }
        QuadToValue reflectiveQuadTo = (QuadToValue) obj;
        // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, matching
        // Float.hashCode in hashCode.
        if (Float.compare(this.x, reflectiveQuadTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times x's hash plus y's hash.
        int result = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return Helpers.appendFloatChar(sb, this.y, ')');
    }
}
