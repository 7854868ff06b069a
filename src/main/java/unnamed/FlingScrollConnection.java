/*
 * Nested-scroll hooks over a pager state. The post-scroll hook throws CancellationException when
 * source is 2 and the horizontal amount is non-zero. While the state's l() is non-zero, the
 * pre-scroll hook with source 1 hands the horizontal delta to the state, bounded by the current
 * position and a shift of layoutInfo.b + c, and reports what was used. The post-fling hook returns
 * an iv3 built from the available velocity.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlingScrollConnection implements t82 {

    public final LazyIntHolder state;

    public FlingScrollConnection(LazyIntHolder state) {
        this.state = state;
    }

    @Override
    public final long O(long consumed, int source, long available) {
        // The high 32 bits of the packed value hold the x component as raw float bits.
        int availableX = (int) (available >> 32);
        if (source == 2 && Float.intBitsToFloat(availableX) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public final long l(long available, int source) {
        if (source == 1) {
            PagerState scrollState = this.state;
            // Below 1e-6 the offset counts as zero and nothing is consumed, as with any other
            // source or a zero x delta.
            if (Math.abs(scrollState.l()) > 1.0E-6d) {
                int availableX = (int) (available >> 32);
                if (Math.abs(Float.intBitsToFloat(availableX)) > 0.0f) {
                    zg2 layoutInfo = scrollState.m();
                    float current = scrollState.l() * scrollState.o();
                    // The shift is opposite in sign to l(), so max lies on the far side of current
                    // from l().
                    float shift = (layoutInfo.b + layoutInfo.c) * (-Math.signum(scrollState.l()));
                    float max = current + shift;
                    float min = current;
                    // Swapping keeps min <= max: for l() = 0.3, o() = 100 and b + c = 110, current
                    // is 30 and max starts at -80, so the pair becomes min -80, max 30.
                    if (scrollState.l() > 0.0f) {
                        min = max;
                        max = current;
                    }
                    // The x delta and both bounds go to f34.C; the negated result is handed to
                    // scrollState.k.e, and the negation of its return is the consumed x.
                    float target = -f34.C(Float.intBitsToFloat(availableX), min, max);
                    float consumedX = -scrollState.k.e(target);
                    // pack consumed x into the high and available y into the low 32 bits
                    return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (available & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(consumedX) << 32);
                }
            }
        }
        return 0L;
    }

    @Override
    public final Object l0(long consumed, long available, Continuation continuation) {
        return new iv3(iv3.a(available, 0.0f, 0.0f, 1));
    }
}
