/*
 * Works on points packed into a long, with the float bits of x in the high 32 bits and the float
 * bits of y in the low 32. coerceInBounds clamps a point into a rectangle, and the two transform
 * methods map it between start and end through q in opposite directions. findIndex and
 * containsPoint chain those steps before querying layout. Right after construction start is null,
 * so both transforms return their input unchanged and clamping uses FloatRect.e until start is
 * assigned.
 */
package unnamed;

public final class BoundsClamper {

    public final TextLayoutResult layout;
    /**
     * Mutable; the transforms and coerceInBounds use end only when start is non-null and start.v()
     * is true.
     */
    public dn1 start;
    public dn1 end;

    public BoundsClamper(TextLayoutResult layout, dn1 nodeCoordinates) {
        this.layout = layout;
        this.start = null;
        this.end = nodeCoordinates;
    }

    public final long coerceInBounds(long j) {
        dn1 projection = this.start;
        FloatRect corners = FloatRect.e;
        // Uses FloatRect.e unless start is non-null, start.v() is true, end is non-null and
        // end.I(start, true) returns non-null, in which case that result is used.
        if (projection != null) {
            FloatRect offsetSafely;
            if (projection.v()) {
                dn1 projection2 = this.end;
                if (projection2 != null) {
                    offsetSafely = projection2.I(projection, true);
                } else {
                    offsetSafely = null;
                }
            } else {
                offsetSafely = corners;
            }
            if (offsetSafely != null)
                corners = offsetSafely;
        }
        int xBits = (int) (j >> 32);
        float x = corners.a;
        // Clamps x into [a, c] using negated comparisons, so a NaN x passes through unchanged. For
        // example, with a = 0 and c = 100, x = 150 becomes 100 and x = -5 becomes 0.
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = corners.c;
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (j & 4294967295L);
        float y = corners.b;
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = corners.d;
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        // Repacks using raw bits so the output has the input's layout; y is masked to the low 32
        // bits so that a negative int pattern does not sign-extend into x.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public final int findIndex(long j, boolean z) {
        if (z) {
            j = coerceInBounds(j);
        }
        // The point is clamped only when z is true, but it is always mapped through
        // transformToParent before layout.b.g reads it.
        return this.layout.b.g(transformToParent(j));
    }

    public final boolean containsPoint(long j) {
        long jTransformToParent = transformToParent(coerceInBounds(j));
        final TextLayoutResult textLayoutResult = this.layout;
        // The line is chosen from y alone; the point counts as contained when its x lies within
        // layout's e and f values for that line, with both ends inclusive.
        final int line = textLayoutResult.b.e(Float.intBitsToFloat((int) (jTransformToParent & 4294967295L)));
        return Float.intBitsToFloat((int) (jTransformToParent >> 32)) >= textLayoutResult.e(line) &&
                Float.intBitsToFloat((int)  (jTransformToParent >> 32)) <= textLayoutResult.f(line);
    }

    public final long transformToParent(long j) {
        dn1 projection = this.start;
        if (projection != null) {
            if (!projection.v()) {
                projection = null;
            }
            if (projection != null) {
                dn1 endProjection = this.end;
                if (endProjection != null) {
                    if (!endProjection.v()) {
                        endProjection = null;
                    }
                    if (endProjection != null) {
                        j = projection.q(endProjection, j);
                    }
                }
            }
        }
        return j;
    }

    public final long transformFromParent(long j) {
        dn1 projection = this.start;
        if (projection != null) {
            if (!projection.v()) {
                projection = null;
            }
            if (projection != null) {
                dn1 endProjection = this.end;
                if (endProjection != null) {
                    if (!endProjection.v()) {
                        endProjection = null;
                    }
                    if (endProjection != null) {
                        // Same checks as transformToParent, but q is called on end with start as
                        // the argument, the reverse direction.
                        j = endProjection.q(projection, j);
                    }
                }
            }
        }
        return j;
    }
}
