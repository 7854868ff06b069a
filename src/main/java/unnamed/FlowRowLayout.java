/*
 * FlowRow resolves its defaulted arguments into spacings and limits, then gives BoxLayout a
 * measure policy that calls measure with them. measure measures each child it keeps against the
 * parent's maximum size and gives each an x and y in order. It records placeables and positions as
 * parallel lists, and the placement lambda later reads them to place the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FlowRow: its children left to right in rows, a new row where the next child no longer fits the
 * width or after maxItemsInEachRow children, at most maxLines rows; the arrangements' spacings go
 * between the children of a row and between the rows.
 */
public final class FlowRowLayout implements FlowScope {
    /** The receiver of a FlowRow's content (FlowRowScope). */
    public static final FlowRowLayout SCOPE = new FlowRowLayout();

    private FlowRowLayout() {
    }

    /** Mask bits 1, 2, 4, 8, 16, 32 take the defaults of modifier to maxLines (no spacing, no limits). */
    public static void FlowRow(Modifier modifier, HorizontalArranger horizontalArrangement, Arranger verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        // A set default bit overrides the passed value; a null modifier or arrangement also falls
        // back, to ModifierCompanion.INSTANCE or zero spacing.
        Modifier used = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        float hSpacing = (defaults & 2) != 0 || horizontalArrangement == null ? 0.0f : horizontalArrangement.getSpacing();
        float vSpacing = (defaults & 4) != 0 || verticalArrangement == null ? 0.0f : verticalArrangement.getSpacing();
        int maxItems = (defaults & 16) != 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        int lines = (defaults & 32) != 0 ? Integer.MAX_VALUE : maxLines;
        MeasurePolicy policy = (scope, measurables, constraints) ->
                measure(scope, measurables, constraints, hSpacing, vSpacing, maxItems, lines);
        BoxLayout.layout(composer, policy, used, () -> content.invoke(SCOPE, composer, 6));
    }

    static PagedSource measure(MeasureScope scope, List measurables, long constraints, float hSpacingDp, float vSpacingDp,
            int maxItems, int maxLines) {
        int maxWidth = Constraints.maxWidth(constraints);
        int hSpacing = scope.roundToPx(hSpacingDp);
        int vSpacing = scope.roundToPx(vSpacingDp);
        long childConstraints = Constraints.of(0, maxWidth, 0, Constraints.maxHeight(constraints));
        ArrayList<nk2> placeables = new ArrayList<>();
        ArrayList<long[]> positions = new ArrayList<>();
        int x = 0, y = 0, rowHeight = 0, inRow = 0, rows = 1, width = 0;
        for (Object measurable : measurables) {
            nk2 placeable = ((Measurable) measurable).measure(childConstraints);
            // A row wraps only once it holds a child, when it already has maxItems children or the
            // new child no longer fits after spacing; the sum is taken as a long. Example:
            // maxWidth 100, hSpacing 8, x 60 and child width 40 give 108 > 100, so the child
            // wraps. A lone child wider than maxWidth still stays on its row.
            if (inRow > 0 && (inRow >= maxItems || (long) x + hSpacing + placeable.width > maxWidth)) {
                // Once maxLines rows are full, this child is dropped and later children are not
                // measured or placed.
                if (rows >= maxLines) {
                    break;
                }
                y += rowHeight + vSpacing;
                x = 0;
                rowHeight = 0;
                inRow = 0;
                rows++;
            } else if (inRow > 0) {
                // Spacing goes only between children of the same row, never before a row's first
                // child.
                x += hSpacing;
            }
            placeables.add(placeable);
            positions.add(new long[]{x, y});
            x += placeable.width;
            rowHeight = Math.max(rowHeight, placeable.height);
            width = Math.max(width, x);
            inRow++;
        }
        // Width is the widest row, and height is the top of the last row plus that row's height,
        // each clamped into the constraints. With no children, both are 0 before clamping to the
        // minimums.
        int layoutWidth = Math.max(Constraints.minWidth(constraints), Math.min(width, maxWidth));
        int layoutHeight = Math.max(Constraints.minHeight(constraints), Math.min(y + rowHeight, Constraints.maxHeight(constraints)));
        Function1 placement = placer -> {
            for (int i = 0; i < placeables.size(); i++) {
                ((Placer) placer).place(placeables.get(i), (int) positions.get(i)[0], (int) positions.get(i)[1], 0.0f);
            }
            return Unit.INSTANCE;
        };
        return scope.layout(layoutWidth, layoutHeight, Collections.emptyMap(), placement);
    }
}
