package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LazyColumn: the content block adds the items through a gr1 (item/items with keys and content
 * types); the measure pass of a SubcomposeLayout composes and measures only the items from the
 * state's first visible item on that reach into the viewport, places them one under the other
 * with the arrangement's spacing inside the content padding, and records them in the state's
 * layout info. A vertical drag scrolls the state, which measures the list again.
 */
public final class LazyLists {
    /** The drag's stop callback: the list does not fling. */
    static final TriFunction NO_FLING = (scope, velocity, continuation) -> Unit.INSTANCE;

    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content); reverseLayout (bit 3 of defaults) is
     * not passed. A set bit of defaults takes the default: 2 a remembered state, 4 no padding, 0x10 no
     * spacing, 0x80 scrolling enabled.
     */
    public static void lazyColumn(Modifier modifier, ContentScaleMode state, Object contentPadding, SpacedAlignedArrangement arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        ListState listState = (defaults & 2) != 0 || state == null ? ListStates.remember(composer) : (ListState) state;
        boolean scrollEnabled = (defaults & 0x80) != 0 || userScrollEnabled;
        Modifier scroll = scrollEnabled
                ? Draggables.draggable(ModifierCompanion.INSTANCE, listState.dragState, Orientation.Vertical, true, false, NO_FLING, 0)
                : ModifierCompanion.INSTANCE;
        Measure block = new Measure(listState, new gr1(content), (defaults & 4) != 0 ? null : contentPadding,
                (defaults & 0x10) != 0 ? null : arrangement);
        SubcomposeLayouts.layout(ClipModifiers.clip(modifier, Shapes.rectangle).then(scroll), block, composer, 0, 0);
    }

    /** The measure block: the visible items from the state's position, which it settles on the items. */
    static final class Measure implements Function2 {
        final ListState state;
        final gr1 items;
        final Object padding;
        final SpacedAlignedArrangement arrangement;
        /** Each item's content, made once per key so that a new pass does not compose it again. */
        final HashMap<Object, Function2> contents = new HashMap<>();
        MeasureScope scope;
        long itemConstraints;
        HashMap<Integer, List<nk2>> measured;

        Measure(ListState state, gr1 items, Object padding, SpacedAlignedArrangement arrangement) {
            this.state = state;
            this.items = items;
            this.padding = padding;
            this.arrangement = arrangement;
        }

        /** The placeables of the item at index, composed and measured once in a pass. */
        List<nk2> item(int index) {
            List<nk2> placeables = measured.get(index);
            if (placeables == null) {
                Object key = items.keyAt(index);
                Function2 content = contents.computeIfAbsent(key, k -> (composer, changed) -> {
                    IntervalEntry entry = items.intervals.entryAt(index);
                    ((ListInterval) entry.value).content.invoke(ListItemScope.INSTANCE, index - entry.startIndex, composer, 0);
                    return Unit.INSTANCE;
                });
                placeables = new ArrayList<>();
                for (Object measurable : scope.subcompose(content, key)) {
                    placeables.add(((Measurable) measurable).measure(itemConstraints));
                }
                measured.put(index, placeables);
                int size = 0;
                for (nk2 placeable : placeables) {
                    size = Math.max(size, placeable.height);
                }
                state.itemSizes.put(key, size);
            }
            return placeables;
        }

        int size(int index) {
            int size = 0;
            for (nk2 placeable : item(index)) {
                size = Math.max(size, placeable.height);
            }
            return size;
        }

        @Override
        public Object invoke(Object scope0, Object constraints0) {
            scope = (MeasureScope) scope0;
            long c = ((Constraints) constraints0).value;
            if (scope instanceof fo1.Scope) {
                state.node = ((fo1.Scope) scope).node();
            }
            measured = new HashMap<>();
            LayoutDirection direction = scope.getLayoutDirection();
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            if (padding instanceof PaddingSpec) {
                PaddingSpec spec = (PaddingSpec) padding;
                left = scope.roundToPx(spec.calculateLeftPadding(direction));
                top = scope.roundToPx(spec.calculateTopPadding());
                right = scope.roundToPx(spec.calculateRightPadding(direction));
                bottom = scope.roundToPx(spec.calculateBottomPadding());
            } else if (padding instanceof Paddings) {
                Paddings px = (Paddings) padding;
                left = px.getLeft(scope, direction);
                top = px.getTop(scope);
                right = px.getRight(scope, direction);
                bottom = px.getBottom(scope);
            }
            int spacing = arrangement != null ? scope.roundToPx(arrangement.space) : 0;
            int maxWidth = Constraints.maxWidth(c);
            int maxHeight = Constraints.maxHeight(c);
            itemConstraints = Constraints.of(0, maxWidth == Constraints.INFINITY ? maxWidth : Math.max(0, maxWidth - left - right),
                    0, Constraints.INFINITY);
            int count = items.intervals.size;
            int index = Math.max(0, Math.min(state.firstIndex(), count - 1));
            int offset = count == 0 ? 0 : state.firstOffset();
            // Items scrolled past by sizes known from earlier passes are not composed.
            while (index < count - 1) {
                Integer known = state.itemSizes.get(items.keyAt(index));
                if (known == null || offset < known + spacing) {
                    break;
                }
                offset -= known + spacing;
                index++;
            }
            ArrayList<int[]> laidOut = new ArrayList<>();
            int end = 0;
            for (int pass = 0; pass < 2; pass++) {
                while (offset < 0 && index > 0) {
                    index--;
                    offset += size(index) + spacing;
                }
                while (index < count - 1 && offset >= size(index) + spacing) {
                    offset -= size(index) + spacing;
                    index++;
                }
                offset = Math.max(0, offset);
                laidOut.clear();
                int y = top - offset;
                for (int i = index; i < count && (y < maxHeight || i == index); i++) {
                    int size = size(i);
                    laidOut.add(new int[] {i, y, size});
                    y += size + spacing;
                }
                end = (laidOut.isEmpty() ? top : y - spacing) + bottom;
                // Scrolled past the end: the last item comes to the bottom of the viewport.
                int gap = maxHeight == Constraints.INFINITY ? 0 : maxHeight - end;
                if (gap <= 0 || laidOut.isEmpty() || laidOut.get(laidOut.size() - 1)[0] < count - 1 || (index == 0 && offset == 0)) {
                    break;
                }
                offset -= gap;
            }
            if (index != state.firstIndex() || offset != state.firstOffset()) {
                state.e.update(index, offset);
            }
            int contentWidth = 0;
            for (int[] item : laidOut) {
                for (nk2 placeable : item(item[0])) {
                    contentWidth = Math.max(contentWidth, placeable.width);
                }
            }
            int width = Math.max(Constraints.minWidth(c), Math.min(contentWidth + left + right, maxWidth));
            int height = Math.max(Constraints.minHeight(c), Math.min(end, maxHeight));
            ArrayList visible = new ArrayList();
            for (int[] item : laidOut) {
                if (item[1] + item[2] > 0 && item[1] < height) {
                    visible.add(new ItemInfo(item[0], items.keyAt(item[0]), item[1] - top, item[2]));
                }
            }
            state.setLayoutInfo(new LayoutInfo(visible, -top, height - top, count, spacing, bottom, 0));
            int x = left;
            return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
                for (int[] item : laidOut) {
                    for (nk2 placeable : measured.get(item[0])) {
                        ((Placer) placer).placeRelative(placeable, x, item[1], 0.0f);
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }
}
