/*
 * Immutable path command holding six float offsets as three (dx, dy) pairs, with value equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class RelativeCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeCurveTo)) return false;
        RelativeCurveTo copy = (RelativeCurveTo) other;
        // Float.compare, not ==, so NaN fields compare equal and 0.0f differs from -0.0f, in line
        // with Float.hashCode used below.
        if (Float.compare(this.dx1, copy.dx1) != 0) return false;
        if (Float.compare(this.dy1, copy.dy1) != 0) return false;
        if (Float.compare(this.dx2, copy.dx2) != 0) return false;
        if (Float.compare(this.dy2, copy.dy2) != 0) return false;
        if (Float.compare(this.dx3, copy.dx3) != 0) return false;
        if (Float.compare(this.dy3, copy.dy3) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from dx1 times 31, folds the middle four fields through combineHash and adds dy3
        // last without multiplying it.
        int h = Float.hashCode(this.dx1) * 31;
        h = DataClassHelpers.combineHash(this.dy1, h, 31);
        h = DataClassHelpers.combineHash(this.dx2, h, 31);
        h = DataClassHelpers.combineHash(this.dy2, h, 31);
        h = DataClassHelpers.combineHash(this.dx3, h, 31);
        return Float.hashCode(this.dy3) + h;
    }

    @Override
    public String toString() {
        // finishToString appends dy3 and the closing parenthesis to complete the text.
        StringBuilder sb = new StringBuilder(128);
        sb.append("RelativeCurveTo(");
        sb.append("dx1=");
        sb.append(this.dx1);
        sb.append(", ");
        sb.append("dy1=");
        sb.append(this.dy1);
        sb.append(", ");
        sb.append("dx2=");
        sb.append(this.dx2);
        sb.append(", ");
        sb.append("dy2=");
        sb.append(this.dy2);
        sb.append(", ");
        sb.append("dx3=");
        sb.append(this.dx3);
        sb.append(", ");
        sb.append("dy3=");
        return DataClassHelpers.finishToString(sb, this.dy3, ')');
    }
}
