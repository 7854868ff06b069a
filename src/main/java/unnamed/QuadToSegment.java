/*
 * Immutable quadratic path segment with a control point (x1, y1) and an end point (x2, y2),
 * compared and hashed by value.
 */
package unnamed;

public final class QuadToSegment extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment other = (QuadToSegment) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(x2, other.x2) != 0) {
            return false;
        }
        return Float.compare(y2, other.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with multiplier 31, and the last one is added without
        // multiplying.
        int hash = Float.hashCode(x1) * 31;
        int hashD = Helpers.hashFloatMix(y1, hash, 31);
        int hashE = Helpers.hashFloatMix(x2, hashD, 31);
        return Float.hashCode(y2) + hashE;
    }

    @Override
    public final String toString() {
        // Produces text such as QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0). The helper appends the
        // last value and the closing parenthesis.
        return Helpers.appendFloatChar(new StringBuilder("QuadTo(x1=").append(x1).append(", y1=").append(y1).append(", x2=").append(x2)
                .append(", y2="), y2, ')');
    }
}
