/*
 * Integer range that is empty exactly when h exceeds i, with equality and hashing that treat all
 * empty ranges as one value.
 */
package unnamed;

public class IntRange extends IntProgression {

    /**
     * Start 1 above end 0 makes this range empty, so by equals it matches every other empty
     * IntRange.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);
    /** The short name that some callers use for EMPTY. */
    public static final IntRange k = EMPTY;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Only h and i are compared, never the step, and empty ranges compare equal whatever their
        // bounds.
        return isEmpty() ? ((IntRange) obj).isEmpty() : this.h == ((IntRange) obj).h && this.i == ((IntRange) obj).i;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range shares hash -1, which keeps hashCode consistent with equals.
            return -1;
        }
        return (this.h * 31) + this.i;
    }

    @Override
    public final boolean isEmpty() {
        return this.h > this.i;
    }

    @Override
    public final String toString() {
        // The bounds are printed even for an empty range.
        return this.h + ".." + this.i;
    }

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
