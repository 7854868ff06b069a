/*
 * An immutable value for an elliptical arc path segment. It holds two radii, the angle theta, the
 * isMoreThanHalf and isPositiveArc flags, and the end point h, i. equals compares all seven
 * fields, hashCode folds the same seven in the same order, and toString writes them in that order.
 */
package unnamed;

public final class ti2 extends PathNode {
    public final float c;

    public final float d;

    public final float e;

    public final boolean f;

    public final boolean g;

    public final float h;

    public final float i;

    public ti2(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float endX, float endY) {
        // Every arc node passes the fixed value 3 to PathNode.
        super(3);
        this.c = horizontalRadius;
        this.d = verticalRadius;
        this.e = theta;
        this.f = isMoreThanHalf;
        this.g = isPositiveArc;
        this.h = endX;
        this.i = endY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ti2)) {
            return false;
        }
        ti2 other = (ti2) o;
        // Float.compare, unlike ==, makes NaN fields equal to each other and keeps 0.0f and -0.0f
        // apart.
        if (Float.compare(this.c, other.c) != 0) {
            return false;
        }
        if (Float.compare(this.d, other.d) != 0) {
            return false;
        }
        if (Float.compare(this.e, other.e) != 0) {
            return false;
        }
        if (this.f != other.f) {
            return false;
        }
        if (this.g != other.g) {
            return false;
        }
        if (Float.compare(this.h, other.h) != 0) {
            return false;
        }
        return Float.compare(this.i, other.i) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from c's hash times 31, and each step folds in the next field with 31. The last
        // float is added without a further multiply.
        int result = Float.hashCode(this.c) * 31;
        result = Formatter2.hashFloatMix(this.d, result, 31);
        result = Formatter2.hashFloatMix(this.e, result, 31);
        result = Concat.hashBooleanMix(result, 31, this.f);
        result = Concat.hashBooleanMix(result, 31, this.g);
        result = Formatter2.hashFloatMix(this.h, result, 31);
        result = result + Float.hashCode(this.i);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArcTo(horizontalEllipseRadius=");
        sb.append(this.c);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.d);
        sb.append(", theta=");
        sb.append(this.e);
        sb.append(", isMoreThanHalf=");
        sb.append(this.f);
        sb.append(", isPositiveArc=");
        sb.append(this.g);
        sb.append("");
        sb.append(this.h);
        sb.append("");
        // Formatter2.appendFloatChar appends i and the closing parenthesis and returns the
        // finished string.
        return Formatter2.appendFloatChar(sb, this.i, ')');
    }
}
