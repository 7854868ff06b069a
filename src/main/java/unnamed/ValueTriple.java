package unnamed;

import java.io.Serializable;

/**
 * Immutable triple compared by value; any element may be null.
 */
public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;
    /** The short names that some callers use for first, second and third. */
    public final Object h;
    public final Object i;
    public final Object j;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = this.h = first;
        this.second = this.i = second;
        this.third = this.j = third;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValueTriple t && ObjectUtils.areEqual(first, t.first)
                && ObjectUtils.areEqual(second, t.second) && ObjectUtils.areEqual(third, t.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
