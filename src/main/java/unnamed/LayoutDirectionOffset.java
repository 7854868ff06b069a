/*
 * Adjusts a delegate's offset answer using a pager's scroll state and the layout direction. a
 * first asks the delegate, then checks whether the item reaches past the viewport edge. If the
 * delegate returned zero or the item is inside, it derives an offset from the state's f and p()
 * and passes it to f34.C. Otherwise it walks from the negated f in whole p() steps until it
 * reaches or passes the delegate's result.
 */
package unnamed;

import java.util.Map;

public final class LayoutDirectionOffset implements rw {
    public final LayoutDirection layoutDirection;
    public final LazyIntHolder state;
    public final rw delegate;

    public LayoutDirectionOffset(
        LazyIntHolder state,
        rw delegate,
        LayoutDirection layoutDirection) {
        this.state = state;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float a(float offset, float containerSize, float viewportSize) {
        PagerState scrollState = state;
        MutableState vertical = scrollState.D;
        float result = delegate.a(offset, containerSize, viewportSize);
        boolean isAtEdge;
        // Positive offsets test the item's far end against viewportSize; a zero or negative offset
        // tests whether the item ends at or before 1.0.
        if (offset > 0.0f) {
            isAtEdge = offset + containerSize > viewportSize;
        } else {
            Map unused = tw3.a;
            isAtEdge = offset + containerSize <= 1.0f;
        }

        boolean isRtl = layoutDirection == LayoutDirection.Rtl;
        if (Math.abs(result) == 0.0f || !isAtEdge) {
            if (Math.abs(scrollState.f) < 1.0E-6f) {
                return 0.0f;
            }
            float baseOffset;
            // In a right-to-left horizontal pager the base is mirrored to p() - f before it is
            // negated.
            if (isRtl && scrollState.m().e == Orientation.Horizontal) {
                baseOffset = -scrollState.f + scrollState.p();
            } else {
                baseOffset = scrollState.f;
            }
            baseOffset *= -1.0f;
            // The D flag adds one p() in the usual case when it is true, but in the right-to-left
            // horizontal case only when it is false.
            if (isRtl && scrollState.m().e == Orientation.Horizontal) {
                if (!((Boolean) vertical.getValue())) {
                    baseOffset += scrollState.p();
                }
            } else if ((Boolean) vertical.getValue()) {
                baseOffset += scrollState.p();
            }

            // The result goes to f34.C with -viewportSize and viewportSize as its other two
            // arguments.
            return f34.C(baseOffset, -viewportSize, viewportSize);
        }

        // Example: f = 30, p() = 100, left-to-right, result 250. current starts at -30 and the
        // first loop yields 70, 170 and 270. With result -250 the second loop yields -130, -230
        // and -330.
        float current;
        if (isRtl && scrollState.m().e == Orientation.Horizontal) {
            current = -scrollState.f + scrollState.p();
            current *= -1.0f;
        } else {
            current = scrollState.f;
            current *= -1.0f;
        }

        // step by whole pages until the target offset is reached
        while (result > 0.0f && current < result) {
            current += scrollState.p();
        }

        while (result < 0.0f && current > result) {
            current -= scrollState.p();
        }

        return current;
    }
}
