/*
 * Value key built from four nullable SpanStyle values, compared position by position with
 * null-safe equality and hashed from all four.
 */
package unnamed;

public final class QuadKey {
    public final SpanStyle first;
    public final SpanStyle fourth;
    public final SpanStyle second;
    public final SpanStyle third;

    /**
     * Arguments fill first, second, third and fourth in order, whatever the field declaration
     * order.
     */
    public QuadKey(SpanStyle key, SpanStyle key2, SpanStyle key3, SpanStyle key4) {
        this.first = key;
        this.second = key2;
        this.third = key3;
        this.fourth = key4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadKey)) {
            return false;
        }
        QuadKey quadKey = (QuadKey) obj;
        // A null in one position must be matched by a null in the same position.
        if (!NodeCoordinator.equalsNullSafe(this.first, quadKey.first) || !NodeCoordinator.equalsNullSafe(this.second, quadKey.second) || !NodeCoordinator.equalsNullSafe(this.third, quadKey.third) || !NodeCoordinator.equalsNullSafe(this.fourth, quadKey.fourth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        SpanStyle key = this.first;
        int i5 = 0;
        if (key != null) {
            i = key.hashCode();
        } else {
            i = 0;
        }
        // The hash folds the four hashes with multiplier 31, null counting as 0: hashes a, b, c, d
        // give a*31^3 + b*31^2 + c*31 + d, in int arithmetic that wraps on overflow.
        int i6 = (i + 0) * 31;
        SpanStyle key2 = this.second;
        if (key2 != null) {
            i2 = key2.hashCode();
        } else {
            i2 = 0;
        }
        int i7 = (i2 + i6) * 31;
        SpanStyle key3 = this.third;
        if (key3 != null) {
            i3 = key3.hashCode();
        } else {
            i3 = 0;
        }
        int i8 = (i3 + i7) * 31;
        SpanStyle key4 = this.fourth;
        if (key4 != null) {
            i4 = key4.hashCode();
        } else {
            i4 = 0;
        }
        int i9 = i8 + i4;
        if (i9 != 0) {
            i5 = i9;
        }
        return i5;
    }
}
