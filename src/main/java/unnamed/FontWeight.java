/*
 * Holds a font weight checked to lie from 1 to 1000, stored in both h and value; ordering,
 * equality and hash all use h, so two instances of one weight are equal and compare as 0.
 */
package unnamed;

/** A font weight from 1 to 1000 (400 normal, 700 bold); ordered by weight. */
public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight i = new FontWeight(400);
    public static final FontWeight j = new FontWeight(500);
    public static final FontWeight n = new FontWeight(600);
    public static final FontWeight o = new FontWeight(700);
    /**
     * The aliases share the instances i, j, n and o, so reference and value comparisons agree for
     * them.
     */
    public static final FontWeight l = i;
    public static final FontWeight Medium = j;
    public static final FontWeight medium = j;
    public static final FontWeight HEADING = o;
    public static final FontWeight DEFAULT = i;
    public static final FontWeight DEFAULT_WEIGHT = i;
    /** Weights from here up are bold: a lighter font gets synthesized bold. */
    public static final FontWeight BOLD_THRESHOLD = n;
    public static final FontWeight EMPHASIS = n;

    public final int h;
    public final int value;

    public FontWeight(int weight) {
        // Out-of-range weights, such as 0 or 1001, throw before any field is set.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.h = weight;
        this.value = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        // For 400 against 700 this returns a negative number; a and compareWeight return the same
        // result.
        return Integer.compare(h, other.h);
    }

    public int a(FontWeight other) {
        return compareTo(other);
    }

    public int compareWeight(FontWeight other) {
        return compareTo(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).h == h;
    }

    @Override
    public int hashCode() {
        return h;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + h + ')';
    }
}
