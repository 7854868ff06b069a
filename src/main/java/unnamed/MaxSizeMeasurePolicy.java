/*
 * Lays out all children in one box sized to the widest and tallest child, and publishes that size
 * to a SizeHolder. measure measures each child with the incoming constraints and records the size.
 * Each intrinsic query returns the largest answer among the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public final SizeHolder target;
    /**
     * Set by the first lookahead measure and never cleared here; from then on only lookahead
     * passes publish the size.
     */
    public boolean lookaheadDone;

    public MaxSizeMeasurePolicy(SizeHolder sizeHolder) {
        this.target = sizeHolder;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext context, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // The running maximum starts from the first child, so answers of 30, 50 and 40 give 50.
        int max = ((Measurable) list.get(0)).maxIntrinsicWidth(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            int value = ((Measurable) list.get(i2)).maxIntrinsicWidth(i);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext context, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable) list.get(0)).maxIntrinsicHeight(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            int value = ((Measurable) list.get(i2)).maxIntrinsicHeight(i);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public final PagedSource measure(MeasureScope context, List list, long j) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int width = 0;
        int height = 0;
        for (int i3 = 0; i3 < size; i3++) {
            nk2 piece = ((Measurable) list.get(i3)).measure(j);
            // Width and height are separate maxima and may come from different children: 100 by 20
            // and 60 by 80 give 100 by 80, and no children give 0 by 0.
            width = Math.max(width, piece.width);
            height = Math.max(height, piece.height);
            arrayList.add(piece);
        }
        boolean lookingAhead = context.isLookingAhead();
        SizeHolder holder = this.target;
        // Once a lookahead pass has reported the size, later passes leave it alone
        if (lookingAhead) {
            this.lookaheadDone = true;
            // The size is packed with the width in the high 32 bits and the height in the low 32
            // bits.
            holder.size.setValue(new PackedSize((height & 4294967295L) | ((long) width << 32)));
        } else if (!this.lookaheadDone) {
            // Until a lookahead pass has run, every regular pass publishes the size.
            holder.size.setValue(new PackedSize((height & 4294967295L) | ((long) width << 32)));
        }
        PlacementLambda placement = new PlacementLambda(2, arrayList);
        return context.layout(width, height, EmptyHolder.MAP, placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext context, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // The minimum intrinsics also take the largest child value, because the shared box must
        // fit every child's minimum.
        int max = ((Measurable) list.get(0)).minIntrinsicHeight(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            int value = ((Measurable) list.get(i2)).minIntrinsicHeight(i);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable) list.get(0)).minIntrinsicWidth(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            int value = ((Measurable) list.get(i2)).minIntrinsicWidth(i);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
