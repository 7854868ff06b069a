/*
 * An immutable, serializable holder of two values, with field-wise equality, a 31-based hash and a
 * "(first, second)" string form.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;
    /** The short names that some callers use for first and second. */
    public final Object h;
    public final Object i;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.h = first;
        this.i = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }

        Pair pair = (Pair) obj;
        // Both components go through ObjectUtils.r. The h and i aliases are not compared, as they
        // hold the same references as first and second.
        return ObjectUtils.r(this.first, pair.first) &&
                ObjectUtils.r(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // A null component hashes as 0. Example: a first component hashing to 2 and a second
        // hashing to 5 give 2 * 31 + 5 = 67, and a pair of two nulls hashes to 0.
        int result = obj == null ? 0 : obj.hashCode();

        int multiplied = result * 31;
        Object obj2 = this.second;
        int result2 = obj2 == null ? 0 : obj2.hashCode();

        return multiplied + result2;
    }

    @Override
    public final String toString() {
        // Null components print as "null", as in (null, 4).
        return "(" + this.first + ", " + this.second + ")";
    }
}
