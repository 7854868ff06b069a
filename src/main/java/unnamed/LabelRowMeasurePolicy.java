package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measure policy of an app row's label line (kind 1, the only one used): the title first, then the
 * status text, or the "by" text, avatar and author name, left to right and centred on the line.
 * Each child gets the width the ones before it left; the line is at least its minimum height.
 */
public final class LabelRowMeasurePolicy implements MeasurePolicy {
    public final String updateStatus;
    public final String pubkey;
    public final int kind;

    public LabelRowMeasurePolicy(String updateStatus, String pubkey, int kind) {
        this.updateStatus = updateStatus;
        this.pubkey = pubkey;
        this.kind = kind;
    }

    @Override
    public PagedSource measure(MeasureScope scope, List measurables, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        int remaining = maxWidth;
        int height = Constraints.minHeight(constraints);
        ArrayList<nk2> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            nk2 piece = ((Measurable) measurable).measure(Constraints.of(0, Math.max(remaining, 0), 0, Constraints.maxHeight(constraints)));
            placeables.add(piece);
            if (remaining != Constraints.INFINITY) {
                remaining -= piece.width;
            }
            height = Math.max(height, piece.height);
        }
        int used = 0;
        for (nk2 piece : placeables) {
            used += piece.width;
        }
        int width = maxWidth == Constraints.INFINITY ? used : Math.max(Math.min(used, maxWidth), Constraints.minWidth(constraints));
        int rowHeight = height;
        return scope.layout(width, rowHeight, EmptyHolder.MAP, placer -> {
            int x = 0;
            for (nk2 piece : placeables) {
                ((Placer) placer).place(piece, x, (rowHeight - piece.height) / 2, 0.0f);
                x += piece.width;
            }
            return Unit.INSTANCE;
        });
    }
}
