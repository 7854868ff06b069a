/*
 * Builds one lazy-column item per grid row inside a content lambda and passes that lambda to
 * LazyLists.lazyColumn. Each row is a horizontal row of weighted boxes, one per column. Slots past
 * the item count get empty boxes, so a short last row keeps the same cell widths.
 */
package unnamed;

/**
 * A lazy vertical grid (LazyVerticalGrid; MyAppsScreenContent's list): the content's items in rows of the columns' count,
 * each cell an equal share of the width, as rows of a lazy column (LazyLists.lazyColumn) on the grid's state, so only the
 * rows that reach into the viewport are composed. A row is keyed by its first item's key.
 */
public final class ListHost {
    private ListHost() {
    }

    public static void show(Modifier modifier, ListState state, GridColumns columns, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, boolean reverseLayout, Object flingBehavior, Function1 content, Composer composer,
            int changed, int defaults) {
        // Clamped to at least 1, because a count of 0 would make the row loop below step by zero
        // and never end.
        int count = Math.max(1, ((GridSpec) columns).count);
        HorizontalArranger spacing = horizontalArrangement instanceof HorizontalArranger ? (HorizontalArranger) horizontalArrangement
                : new SpacedAlignedArrangement(0.0f, true, new SharedLambda(9));
        Function1 rows = scope -> {
            gr1 items = new gr1(content);
            int size = items.intervals.size;
            // Steps one row at a time. With 7 items and 3 columns, rows start at 0, 3 and 6, and
            // the last row holds cell 6 plus empty cells 7 and 8.
            for (int first = 0; first < size; first += count) {
                int start = first;
                // A row without a key on its first item falls back to "gridRow:<start>".
                Object key = items.keyAt(start);
                ((ListScope) scope).item(key != null ? key : "gridRow:" + start, null, (TriFunction) (s, c, f) -> {
                    Composer row = (Composer) c;
                    BoxLayout.layout(row, RowsKt.measurePolicy(spacing, UiKeys.TOP, row, 0),
                            RememberHelper.materialize(row, Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)), () -> {
                                for (int index = start; index < start + count; index++) {
                                    int cell = index;
                                    // Filler cells get their own "gridEmpty:<index>" group key,
                                    // because they have no item key.
                                    row.startMovableGroup(-1430236172, cell < size ? items.keyAt(cell) : "gridEmpty:" + cell);
                                    BoxLayout.layout(row, BoxLayout.boxMeasurePolicy(Alignments.topStart, false),
                                            RememberHelper.materialize(row, new WeightElement(1.0f, true)), () -> {
                                                if (cell < size) {
                                                    // Finds the item/items call that owns this cell and
                                                    // passes the cell's index inside that call. For
                                                    // example, cell 5 in an interval starting at 3 is
                                                    // passed as 2.
                                                    IntervalEntry entry = items.intervals.entryAt(cell);
                                                    ((ListInterval) entry.value).content.invoke(ListItemScope.INSTANCE, cell - entry.startIndex, row, 0);
                                                }
                                            });
                                    row.endMovableGroup();
                                }
                            });
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        // Only a SpacedAlignedArrangement is passed on as the vertical arrangement; any other
        // value becomes null.
        LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement instanceof SpacedAlignedArrangement
                ? (SpacedAlignedArrangement) verticalArrangement : null, null, flingBehavior, true, null, rows, composer, 0, state == null ? 0x82 : 0x80);
    }
}
