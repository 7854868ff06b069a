/*
 * One Function1 class serves three callbacks on a TextFieldSelectionManager, chosen by kind. Kind
 * 0 returns a new u3 built from 7 and the manager, and kind 1 calls the manager's r() and returns
 * Unit. Any other kind builds a rectangle around the current selection handles from the manager's
 * state d, then passes it with d's coordinates and the argument to ComposeUtils.j0. That path
 * reads d afresh at each step and falls back to zero positions, FloatRect.e or a null result
 * whenever d or its coordinates are missing.
 */
package unnamed;

public final class SelectionHandleFunction implements Function1 {
    public final int kind;
    public final TextFieldSelectionManager manager;

    public SelectionHandleFunction(TextFieldSelectionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TextFieldSelectionManager manager = this.manager;
        switch (kind) {
            case 0:
                return new u3(7, manager);
            case 1:
                manager.r();
                return Unit.a;
            default:
                dn1 it = (dn1) obj;
                FloatRect containerRect;
                LegacyTextFieldState legacyTextFieldState = manager.d;
                if (legacyTextFieldState != null) {
                    // A state whose p flag is set is handled like a missing state and gives
                    // FloatRect.e.
                    if (legacyTextFieldState.p) {
                        legacyTextFieldState = null;
                    }
                    if (legacyTextFieldState != null) {
                        OffsetMapping textMeasurer = manager.b;
                        // n().b packs the selection into one long, with the start in the high 32
                        // bits and the end in the low 32 bits; each half goes through manager.b.r.
                        // Example: start 3 and end 9 are stored as (3L << 32) | 9.
                        long selection = manager.n().b;
                        int rangeDefault = TextRange.c;
                        int startOffset = textMeasurer.r((int) (selection >> 32));
                        int endOffset = manager.b.r((int) (manager.n().b & 4294967295L));
                        LegacyTextFieldState legacyTextFieldState2 = manager.d;
                        long endHandle = 0L;
                        dn1 startCoordinates;
                        long startHandle;
                        // startHandle and endHandle stay 0L when d or its coordinates are missing,
                        // which unpacks below as the point (0, 0).
                        if (legacyTextFieldState2 != null && (startCoordinates = legacyTextFieldState2.c()) != null) {
                            startHandle = startCoordinates.M(manager.l(true));
                        } else {
                            startHandle = 0L;
                        }
                        LegacyTextFieldState legacyTextFieldState3 = manager.d;
                        if (legacyTextFieldState3 != null) {
                            dn1 endCoordinates = legacyTextFieldState3.c();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.M(manager.l(false));
                            }
                        }
                        LegacyTextFieldState legacyTextFieldState4 = manager.d;
                        float endTop = 0.0f;
                        dn1 startLineCoordinates;
                        float startTop;
                        if (legacyTextFieldState4 != null && (startLineCoordinates = legacyTextFieldState4.c()) != null) {
                            LayoutResultProxy layoutResult = legacyTextFieldState.d();
                            // Without a layout result the line top is 0. The point (0, lineTop) is
                            // packed with x in the high 32 bits and y in the low 32 bits before M,
                            // and only the low half of the answer is kept as startTop. Example:
                            // lineTop 12.5f packs as 0x0000000041480000L.
                            float lineTop = layoutResult != null ? layoutResult.a.c(startOffset).b : 0.0f;
                            startTop = Float.intBitsToFloat((int) (startLineCoordinates.M((long) Float.floatToRawIntBits(0.0f) << 32
                                    | Float.floatToRawIntBits(lineTop) & 4294967295L) & 4294967295L));
                        } else {
                            startTop = 0.0f;
                        }
                        LegacyTextFieldState legacyTextFieldState5 = manager.d;
                        if (legacyTextFieldState5 != null) {
                            dn1 endLineCoordinates = legacyTextFieldState5.c();
                            if (endLineCoordinates != null) {
                                LayoutResultProxy layoutResult = legacyTextFieldState.d();
                                float lineTop = layoutResult != null ? layoutResult.a.c(endOffset).b : 0.0f;
                                endTop = Float.intBitsToFloat((int) (endLineCoordinates.M((long) Float.floatToRawIntBits(0.0f) << 32
                                        | Float.floatToRawIntBits(lineTop) & 4294967295L) & 4294967295L));
                            }
                        }
                        // Handle positions unpack the same way, with the high half as x and the
                        // low half as y.
                        float startX = Float.intBitsToFloat((int) (startHandle >> 32));
                        float endX = Float.intBitsToFloat((int) (endHandle >> 32));
                        // Example: a start handle at (40, 60), an end handle at (10, 90), line
                        // tops 44 and 74 and an a.g.b() of 2 give left 10, top 44, right 40 and
                        // bottom 90 + 50 = 140. Swapping start and end gives the same rectangle.
                        float left = Math.min(startX, endX);
                        float right = Math.max(startX, endX);
                        // The top comes from the two line tops, while the bottom comes from the
                        // handle points.
                        float top = Math.min(startTop, endTop);
                        float bottom = Math.max(Float.intBitsToFloat((int) (startHandle & 4294967295L)),
                                Float.intBitsToFloat((int) (endHandle & 4294967295L)));
                        // extend below the lowest handle by 25 density-scaled units
                        float max = legacyTextFieldState.a.g.b() * 25.0f + bottom;
                        containerRect = new FloatRect(left, top, right, max);
                    } else {
                        containerRect = FloatRect.e;
                    }
                } else {
                    containerRect = FloatRect.e;
                }
                LegacyTextFieldState legacyTextFieldState6 = manager.d;
                // A rectangle is returned through ComposeUtils.j0 only when coordinates exist;
                // otherwise the result is null, even when a rectangle was built.
                if (legacyTextFieldState6 != null) {
                    dn1 coordinates = legacyTextFieldState6.c();
                    if (coordinates != null) {
                        return ComposeUtils.j0(containerRect, coordinates, it);
                    }
                }
                return null;
        }
    }
}
