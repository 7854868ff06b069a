/*
 * Measures a list of children and returns a layout result, with policyType choosing one of four
 * layouts and firstArg and secondArg carrying data that each mode casts to its own types. Mode 0
 * hands a layout direction to a holder and reports an empty 0x0 layout. Mode 1 fits a main child
 * beside an optional secondary child or up to three trailing children within the maximum width.
 * Mode 2 lays children out in a spaced row and shrinks chosen ones in proportion when the row
 * overflows. Any other value measures children into rectangles from a supplied function and adds
 * filtered overlay children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FlowMeasurePolicy implements MeasurePolicy {
    /**
     * Selects the branch taken in measure: 0, 1, 2, or any other value for the rectangle layout.
     */
    public final int policyType;
    /**
     * Mode 0 casts this to LayoutDirectionHolder, modes 1 and 2 to a nullable String whose
     * presence adds a child, and other modes to a Function0 used as the overlay filter.
     */
    public final Object firstArg;
    /**
     * Mode 0 casts this to LayoutDirection, mode 1 to a nullable String, mode 2 to an optional
     * TrailingItem, and other modes to a Function0 that yields the rectangles.
     */
    public final Object secondArg;

    public FlowMeasurePolicy(Object firstArg, Object secondArg, int policyType) {
        this.policyType = policyType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final PagedSource measure(MeasureScope measurer, List list, long constraints) {
        // Arguments that don't match the types a case casts to fail with a ClassCastException when
        // that case runs.
        switch (this.policyType) {
            case 0: {
                ((LayoutDirectionHolder) this.firstArg).setParentLayoutDirection((LayoutDirection) this.secondArg);
                return measurer.layout(0, 0, EmptyHolder.INSTANCE, PlacementBlocks.EMPTY);
            }
            case 1: {
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                // Child order for mode 1: list[0] is the main child, list[1] is a secondary child
                // only when firstText is non-null, and the next three children are trailing ones
                // that all exist only when secondText is non-null.
                int maxWidth = Constraints.maxWidth(constraints);
                long looseConstraints = Constraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 8);
                int spacing = measurer.roundToPx(8.0f);
                int gap = measurer.roundToPx(6.0f);
                // index points at the first trailing child: 2 when a secondary child takes slot 1,
                // otherwise 1.
                int index = 2;
                Measurable secondary;
                if (firstText != null) {
                    secondary = (Measurable) list.get(1);
                } else {
                    secondary = null;
                    index = 1;
                }
                nk2 first;
                if (secondText != null) {
                    // Trailing children are measured first, at their natural size under the loose
                    // constraints, so their widths are known before the main child's width is
                    // chosen.
                    first = ((Measurable) list.get(index)).measure(looseConstraints);
                    index++;
                } else {
                    first = null;
                }
                nk2 second;
                if (secondText != null) {
                    second = ((Measurable) list.get(index)).measure(looseConstraints);
                    index++;
                } else {
                    second = null;
                }
                nk2 third;
                if (secondText != null) {
                    third = ((Measurable) list.get(index)).measure(looseConstraints);
                } else {
                    third = null;
                }
                int mainWidth = ((Measurable) list.get(0)).maxIntrinsicWidth(Constraints.maxHeight(constraints));
                Integer secondaryWidth;
                if (secondary != null) {
                    secondaryWidth = secondary.maxIntrinsicWidth(Constraints.maxHeight(constraints));
                } else {
                    secondaryWidth = null;
                }
                // True only when all trailing children exist and the main child's intrinsic width
                // plus the trailing widths, both gaps and the spacing fit in maxWidth; a secondary
                // child instead makes sumSizes return just the spacing.
                boolean fitsTrailing = third != null && first != null
                        && sumSizes(secondaryWidth, spacing, first, second, gap, third, 0, true) + mainWidth <= maxWidth;
                int mainLimit;
                // If the secondary child and the main child can't both fit, the main child is
                // capped at three fifths of the width: with maxWidth 400, secondary 100, spacing 8
                // and main 350, 458 exceeds 400, so mainLimit is min(240, 350) = 240.
                if (secondaryWidth != null && secondaryWidth.intValue() + spacing + mainWidth > maxWidth) {
                    mainLimit = maxWidth * 3 / 5;
                    if (mainLimit > mainWidth) {
                        mainLimit = mainWidth;
                    }
                } else {
                    // Otherwise the main child gets whatever the secondary child or the trailing
                    // children leave, floored at 0; passing secondaryWidth as extra subtracts both
                    // the spacing and the secondary width.
                    mainLimit = maxWidth - sumSizes(secondaryWidth, spacing, first, second, gap, third,
                            secondaryWidth != null ? secondaryWidth.intValue() : 0, fitsTrailing);
                    if (mainLimit < 0) {
                        mainLimit = 0;
                    }
                }
                nk2 mainBox = ((Measurable) list.get(0))
                        .measure(Constraints.copy(looseConstraints, 0, Math.min(mainWidth, mainLimit), 0, 0, 13));
                // The secondary child gets what remains after the measured main child and the
                // spacing; continuing the example, 400 - 240 - 8 = 152, so the secondary child is
                // measured with a max width of min(100, 152) = 100.
                int remaining = maxWidth - mainBox.offsetX - sumSizes(secondaryWidth, spacing, first, second, gap, third, 0, false);
                if (remaining < 0) {
                    remaining = 0;
                }
                nk2 secondaryBox;
                if (secondary != null) {
                    secondaryBox = secondary.measure(
                            Constraints.copy(looseConstraints, 0, Math.min(secondaryWidth.intValue(), remaining), 0, 0, 13));
                } else {
                    secondaryBox = null;
                }
                int height = Constraints.maxHeight(constraints);
                // The layout always takes the full max width and max height, and RowPlacement
                // receives every measured box plus the spacing, gap and fitsTrailing decision.
                return measurer.layout(maxWidth, height, EmptyHolder.INSTANCE,
                        new RowPlacement(mainBox, secondaryBox, spacing, first, second, gap, fitsTrailing, third, height));
            }
            case 2: {
                int itemSpacing = measurer.roundToPx(AppComponentsKt.smallSize);
                int trailingSpacing = measurer.roundToPx(AppComponentsKt.tinySpacing);
                long looseConstraints = Constraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 8);
                int capacity = ComposeUtils.sizeOrDefault(list, 10);
                ArrayList widths = new ArrayList(capacity);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    widths.add(Integer.valueOf(((Measurable) iterator.next()).maxIntrinsicWidth(Constraints.maxHeight(constraints))));
                }
                int count = widths.size();
                TrailingItem trailing = (TrailingItem) this.secondArg;
                ArrayList spacings = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    // Spacing before each child: 0 for the first, trailingSpacing for the last
                    // when a TrailingItem is set, itemSpacing otherwise, so four children with a
                    // trailing item give [0, s, s, t].
                    spacings.add(Integer.valueOf(i == 0 ? 0 : (trailing != null && i == widths.size() - 1) ? trailingSpacing : itemSpacing));
                }
                int totalSpacing = ListUtils.sum(spacings);
                int maxWidth = Constraints.maxWidth(constraints);
                // Indices of the children that may be shrunk when the row overflows
                Set shrinkable;
                // With firstArg set, children 0 and 2 may shrink; otherwise only child 0 may.
                if ((String) this.firstArg != null) {
                    shrinkable = SetFactory.setOf(new Integer[]{0, 2});
                } else {
                    shrinkable = SingletonSetFactory.setOf(Integer.valueOf(0));
                }
                // Shrinking applies only when the width is bounded and the intrinsic widths plus
                // all spacing exceed it.
                boolean overflows = maxWidth != Integer.MAX_VALUE && ListUtils.sum(widths) + totalSpacing > maxWidth;
                ArrayList fixedWidths = new ArrayList();
                int widthCount = widths.size();
                int position = 0;
                int cursor = 0;
                while (cursor < widthCount) {
                    Object width = widths.get(cursor);
                    cursor++;
                    int next = position + 1;
                    if (position < 0) {
                        ComposeUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (!shrinkable.contains(position)) {
                        fixedWidths.add(width);
                    }
                    position = next;
                }
                // Width left for the shrinkable children after the fixed children and all spacing,
                // floored at 0.
                int available = maxWidth - ListUtils.sum(fixedWidths) - totalSpacing;
                if (available < 0) {
                    available = 0;
                }
                int shrinkableTotal = 0;
                for (Number number : (Set<Number>) shrinkable) {
                    shrinkableTotal += ((Number) widths.get(number.intValue())).intValue();
                }
                // Dividing by at least 1 avoids a division by zero when the shrinkable children
                // report zero width.
                int divisor = 1;
                if (shrinkableTotal >= 1) {
                    divisor = shrinkableTotal;
                }
                int placeableCapacity = ComposeUtils.sizeOrDefault(list, 10);
                ArrayList placeables = new ArrayList(placeableCapacity);
                Iterator childIterator = list.iterator();
                int childIndex = 0;
                while (childIterator.hasNext()) {
                    Object child = childIterator.next();
                    int nextIndex = childIndex + 1;
                    if (childIndex < 0) {
                        ComposeUtils.throwIndexOverflow();
                        throw null;
                    }
                    // On overflow each shrinkable child gets a share of available in proportion to
                    // its width: maxWidth 300, widths [200, 50, 100], spacing 16 and shrinkable
                    // {0, 2} give available 234, so child 0 gets 200*234/300 = 156 and child 2
                    // gets 78.
                    placeables.add(((Measurable) child)
                            .measure(overflows && shrinkable.contains(Integer.valueOf(childIndex))
                            ? Constraints.copy(looseConstraints, 0, ((Number) widths.get(childIndex)).intValue() * available / divisor, 0, 0, 13)
                            : looseConstraints));
                    childIndex = nextIndex;
                }
                int placeableCount = placeables.size();
                int totalWidth = 0;
                int boxIndex = 0;
                while (boxIndex < placeableCount) {
                    Object box = placeables.get(boxIndex);
                    boxIndex++;
                    totalWidth += ((nk2) box).offsetX;
                }
                // The row is as wide as the measured widths (each box's offsetX) plus the spacing,
                // which can be less than maxWidth.
                int layoutWidth = totalWidth + totalSpacing;
                int layoutHeight;
                // With unbounded height the row takes its tallest child's offsetY, and an empty
                // list reaches Log2.throwEmpty(); otherwise it takes the max height.
                if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                    Iterator boxIterator = placeables.iterator();
                    if (!boxIterator.hasNext()) {
                        Log2.throwEmpty();
                        return null;
                    }
                    layoutHeight = ((nk2) boxIterator.next()).offsetY;
                    while (boxIterator.hasNext()) {
                        int boxHeight = ((nk2) boxIterator.next()).offsetY;
                        if (layoutHeight < boxHeight) {
                            layoutHeight = boxHeight;
                        }
                    }
                } else {
                    layoutHeight = Constraints.maxHeight(constraints);
                }
                return measurer.layout(layoutWidth, layoutHeight, EmptyHolder.INSTANCE, new SpacedRowPlacement(placeables, spacings, layoutHeight, 0));
            }
            default: {
                int childCount = list.size();
                // Content children are those without an OverlayMarker parent data, kept in list
                // order so that rectangle i maps to content child i.
                ArrayList content = new ArrayList(childCount);
                int contentLimit = list.size();
                int i5 = 0;
                while (i5 < contentLimit) {
                    Object obj = list.get(i5);
                    if (!(((Measurable) obj).parentData() instanceof OverlayMarker)) {
                        content.add(obj);
                    }
                    i5++;
                }
                List rects = (List) ((Function0) this.secondArg).a();
                ArrayList placed = null;
                // A null rectangle list leaves placed null, so nothing is measured for content.
                if (rects != null) {
                    placed = new ArrayList(rects.size());
                    int rectCount = rects.size();
                    for (int i6 = 0; i6 < rectCount; i6++) {
                        FloatRect corners = (FloatRect) rects.get(i6);
                        Pair pair;
                        // A null rectangle skips that content child but still advances i6, keeping
                        // later rectangles paired with their own children.
                        if (corners != null) {
                            float top = corners.top;
                            float left = corners.left;
                            // Each child's max width and height are the rectangle's size rounded
                            // down, and its position is the rounded left and top: left 10.6 and
                            // top 3.2 give position (11, 3).
                            nk2 box = ((Measurable) content.get(i6))
                                    .measure(ConstraintsFactory.create(0, (int) (float) Math.floor(corners.right - left), 0,
                                    (int) (float) Math.floor(corners.bottom - top), 5));
                            // Packs x into the high 32 bits and y into the low 32 bits
                            long packed = (long) Math.round(left) << 32 | Math.round(top) & 0xffffffffL;
                            pair = new Pair(box, new LongResult(packed));
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            placed.add(pair);
                        }
                    }
                }
                int overlayCapacity = list.size();
                ArrayList overlays = new ArrayList(overlayCapacity);
                int overlayLimit = list.size();
                int i4 = 0;
                while (i4 < overlayLimit) {
                    Object obj2 = list.get(i4);
                    if (((Measurable) obj2).parentData() instanceof OverlayMarker) {
                        overlays.add(obj2);
                    }
                    i4++;
                }
                // Overlay children are kept only when they pass the predicate from firstArg, and
                // the layout takes the full maximum size.
                ArrayList filtered = SignatureUtils.filterWithPredicate(overlays, (Function0) this.firstArg);
                return measurer.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), EmptyHolder.INSTANCE,
                        new PlacementLambda(placed, filtered, 6));
            }
        }
    }

	/**
	 * Moves the cursor forward by spacing, places box there with its vertical offset centered in
	 * height, then moves the cursor past the box's offsetX: cursor 0, spacing 8, height 40 and a
	 * box 20 wide and 10 high are placed at (8, 15), leaving the cursor at 28.
	 */
	public static final void placeItem(IntBox cursor, Placer scope, int height, nk2 box, int spacing) {
		Placer.j(scope, box, cursor.value += spacing, (height - box.offsetY) / 2);
		cursor.value += box.offsetX;
	}

	/**
	 * Returns the width that mode 1 reserves beside the main child: spacing plus extra when a
	 * secondary width is given, 0 when either of the first two trailing boxes is missing, or the
	 * spacing, both widths and a gap, adding the third width and a second gap when includeThird is
	 * set.
	 */
	public static final int sumSizes(Integer fixedWidth, int spacing, nk2 first, nk2 second, int gap, nk2 third, int extra, boolean includeThird) {
		if (fixedWidth != null) {
			return spacing + extra;
		}
		if (first == null || second == null) {
			return 0;
		}
		int total = spacing + first.offsetX + gap + second.offsetX;
		if (includeThird) {
			total += third.offsetX + gap;
		}
		return total;
	}
}
