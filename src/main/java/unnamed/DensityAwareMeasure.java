/*
 * Answers two float queries (b, m), layout direction, an int (f) and alignment-line positions for
 * one of two sources chosen by kind: 0 means source is an fx1, any other value an
 * AndroidComposeView. Each override casts source by kind, so a mismatched kind and source fail
 * with ClassCastException on first use. c walks the fx1 parent chain until some ancestor records
 * the requested line, then maps that position into the starting fx1's coordinates.
 */
package unnamed;

public final class DensityAwareMeasure extends Placer {
    public final int kind;
    public final Object source;

    public DensityAwareMeasure(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float b() {
        int kind;
        Object source;
        kind = this.kind;
        source = this.source;
        switch (kind) {
            case 0:
                return ((fx1) source).b();
            default:
                return ((AndroidComposeView) source).getDensity().b();
        }
    }

    @Override
    public float c(AlignmentLine alignmentLine) {
        switch (kind) {
            case 0: {
                Function2 function2 = alignmentLine.a;
                // NaN is the result when r is set or when no ancestor records the line; a non-null
                // alignmentLine.a replaces it with its own answer, computed from this object and
                // NaN.
                float value = Float.NaN;

                if (function2 != null) {
                    value = ((Number) function2.i(this, Float.NaN)).floatValue();
                } else {
                    fx1 layoutNode = (fx1) source;
                    if (!layoutNode.r) {
                        fx1 node = layoutNode;

                        // Walk up the parents until one of them knows the position of the line.
                        while (true) {
                            ld1 positions = node.t;
                            int index;
                            float position;
                            // positions holds parallel arrays: a non-negative index from wo.u0
                            // into the AlignmentLine array b reads the matching float from c; a
                            // null table or negative index counts as not found.
                            if (positions != null && (index = wo.u0((AlignmentLine[]) positions.b, alignmentLine)) >= 0) {
                                position = ((float[]) positions.c)[index];
                            } else {
                                position = Float.NaN;
                            }

                            if (!Float.isNaN(position)) {
                                // node.o0 is called with layoutNode.B0() and the line before
                                // mapping; the same call is made when the walk runs out of
                                // parents.
                                node.o0(layoutNode.B0(), alignmentLine);
                                dn1 nodeCoords = node.x0();
                                dn1 rootCoords = layoutNode.x0();

                                // Points pack two floats' raw bits into one long, first coordinate
                                // in the high 32 bits. For b == 0 the point is (half the node
                                // width, position) and the low half of the mapped point is
                                // returned; otherwise it is (position, half the height) and the
                                // high half is returned. Example: K() with 100 in its high bits
                                // gives halfWidth 50.0f.
                                switch (alignmentLine.b) {
                                    case 0: {
                                        long halfWidth = Float.floatToRawIntBits((int) (nodeCoords.K() >> 32) / 2.0f);
                                        return Float.intBitsToFloat((int) (rootCoords.q(nodeCoords,
                                                Float.floatToRawIntBits(position) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }
                                    default: {
                                        float halfHeight = (int) (nodeCoords.K() & 0xffffffffL) / 2.0f;
                                        return Float.intBitsToFloat((int) (rootCoords.q(nodeCoords,
                                                (long) Float.floatToRawIntBits(position) << 32
                                                | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                                    }
                                }
                            }

                            // No parent left and no recorded position, so the NaN default is
                            // returned.
                            fx1 parent = node.D0();
                            if (parent == null) {
                                node.o0(layoutNode.B0(), alignmentLine);
                                return value;
                            }
                            node = parent;
                        }
                    }
                }

                return value;
            }
            default:
                // Only the fx1 source resolves lines here; the AndroidComposeView source defers to
                // Placer.
                return super.c(alignmentLine);
        }
    }

    @Override
    public final LayoutDirection e() {
        switch (kind) {
            case 0:
                return ((fx1) source).getLayoutDirection();
            default:
                return ((AndroidComposeView) source).getLayoutDirection_2();
        }
    }

    @Override
    public final int f() {
        switch (kind) {
            case 0:
                return ((fx1) source).g0();
            default:
                return ((AndroidComposeView) source).getRoot().M.p.h;
        }
    }

    @Override
    public final float m() {
        switch (kind) {
            case 0:
                return ((fx1) source).m();
            default:
                return ((AndroidComposeView) source).getDensity().m();
        }
    }
}
