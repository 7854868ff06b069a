/*
 * Paddings that subtract one Paddings from another side by side and clamp each result at zero.
 * Each measure method asks both operands for the same side, with the same density and layout
 * direction where given, and returns max(minuend − subtrahend, 0). Equality, hashing and text form
 * are built from the two operands in order.
 */
package unnamed;

public final class ClampedDifference implements Paddings {
    public final Paddings minuend;
    public final Paddings subtrahend;

    public ClampedDifference(Paddings minuend, Paddings subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int measureStart(Density contentScale) {
    	final int measureStart = minuend.measureStart(contentScale);
        final int measureStart2 = subtrahend.measureStart(contentScale);
        int n;
        // Example: minuend 24 and subtrahend 30 give -6, which is clamped to 0; 30 and 24 give 6.
        if ((n = measureStart - measureStart2) < 0) {
        	n = 0;
        }
        return n;
    }

    @Override
    public final int measureEnd(Density contentScale) {
    	final int measureEnd = minuend.measureEnd(contentScale);
        final int measureEnd2 = subtrahend.measureEnd(contentScale);
        int n;
        if ((n = measureEnd - measureEnd2) < 0) {
            n = 0;
        }
        return n;
    }

    @Override
    public final int measureStartWith(Density contentScale, LayoutDirection layoutDirection) {
    	final int n = this.minuend.measureStartWith(contentScale, layoutDirection);
        final int n2 = this.subtrahend.measureStartWith(contentScale, layoutDirection);
        int n3;
        if ((n3 = n - n2) < 0) {
            n3 = 0;
        }
        return n3;
    }

    @Override
    public final int measureEndWith(Density contentScale, LayoutDirection layoutDirection) {
    	final int n = this.minuend.measureEndWith(contentScale, layoutDirection);
        final int n2 = this.subtrahend.measureEndWith(contentScale, layoutDirection);
        int n3;
        if ((n3 = n - n2) < 0) {
        	n3 = 0;
        }
        return n3;
    }

    @Override
    public final boolean equals(Object o) {
    	if (this == o) {
    		return true;
    	}
    	if (!(o instanceof ClampedDifference)) {
    		return false;
    	}
    	final ClampedDifference clampedDifference = (ClampedDifference)o;
    	// Operands are compared pairwise and in order, so a − b is not equal to b − a.
    	return SignatureUtils.equalsNullSafe(clampedDifference.minuend, this.minuend) && SignatureUtils.equalsNullSafe(clampedDifference.subtrahend, this.subtrahend);
    }

    @Override
    public final int hashCode() {
    	// The combination is order-sensitive, matching equals: 31·hash(minuend) +
    	// hash(subtrahend).
    	return 31 * this.minuend.hashCode() + this.subtrahend.hashCode();
    }

    @Override
    public final String toString() {
    	// Renders as "(minuend - subtrahend)" using each operand's own toString.
    	return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}
