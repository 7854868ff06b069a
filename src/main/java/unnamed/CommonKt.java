package unnamed;

/** Common helpers. */
public final class CommonKt {
    private CommonKt() {
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** Composes content with values provided for their composition locals. */
    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, changed >> 3 & 14);
        composer.endProviders();
    }

    /** Composes content with one value provided. */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalProvider(new ProvidedValue[] {value}, content, composer, changed);
    }

    public static void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalProvider(values, content, composer, changed);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return ObjectUtils.equalsNullSafe(a, b);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static void throwLateinitError(String propertyName) {
        Preconditions.throwLateinitError(propertyName);
    }

    /**
     * Items in rows that wrap (FlowRow): each row holds as many items as fit the width (at most
     * maxItemsInEachRow), rows stack with the vertical spacing, at most maxLines of them. Defaults
     * bits 8, 16 and 32 take the item alignment (top), no item limit and no line limit.
     */
    public static void FlowRow(Modifier modifier, SpacedAlignedArrangement horizontalArrangement, SpacedAlignedArrangement verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        MeasurePolicy policy = new FlowRowPolicy(horizontalArrangement.getSpacing(), verticalArrangement.getSpacing(),
                (defaults & 16) != 0 ? Integer.MAX_VALUE : maxItemsInEachRow, (defaults & 32) != 0 ? Integer.MAX_VALUE : maxLines);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentLocals();
        Modifier materialized = RememberHelper.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeNames.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodeNames.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeNodeNames.SET_LOCALS, composer, locals);
        NodeUpdater.update(keyHash, composer, ComposeNodeNames.SET_KEY_HASH, composer, ComposeNodeNames.APPLY_HOOK);
        NodeUpdater.set(ComposeNodeNames.SET_MODIFIER, composer, materialized);
        content.invoke(RowScopes.instance, composer, Integer.valueOf(6 | changed >> 15 & 112));
        composer.end(true);
    }

    static final class FlowRowPolicy implements MeasurePolicy {
        final float horizontalSpacing, verticalSpacing;
        final int maxItemsInEachRow, maxLines;

        FlowRowPolicy(float horizontalSpacing, float verticalSpacing, int maxItemsInEachRow, int maxLines) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
            this.maxItemsInEachRow = maxItemsInEachRow;
            this.maxLines = maxLines;
        }

        @Override
        public PagedSource measure(MeasureScope scope, java.util.List measurables, long constraints) {
            int maxWidth = Constraints.maxWidth(constraints);
            int gapX = scope.roundToPx(horizontalSpacing);
            int gapY = scope.roundToPx(verticalSpacing);
            long loose = Constraints.copy(constraints, 0, maxWidth, 0, 0, 8);
            java.util.List<nk2> placeables = new java.util.ArrayList<>();
            java.util.List<int[]> positions = new java.util.ArrayList<>();
            int x = 0, y = 0, rowHeight = 0, rowItems = 0, lines = 1, width = 0;
            for (Object item : measurables) {
                nk2 placeable = ((Measurable) item).measure(loose);
                if (rowItems > 0 && (x + gapX + placeable.width > maxWidth || rowItems >= maxItemsInEachRow)) {
                    if (lines >= maxLines) {
                        break;
                    }
                    lines++;
                    y += rowHeight + gapY;
                    x = 0;
                    rowHeight = 0;
                    rowItems = 0;
                }
                if (rowItems > 0) {
                    x += gapX;
                }
                placeables.add(placeable);
                positions.add(new int[] {x, y});
                x += placeable.width;
                width = Math.max(width, x);
                rowHeight = Math.max(rowHeight, placeable.height);
                rowItems++;
            }
            int layoutWidth = Math.max(Constraints.minWidth(constraints), Math.min(maxWidth, width));
            int layoutHeight = Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), y + rowHeight));
            return scope.layout(layoutWidth, layoutHeight, java.util.Collections.emptyMap(), placer -> {
                for (int i = 0; i < placeables.size(); i++) {
                    Placer.placeRelativeDefault((Placer) placer, placeables.get(i), positions.get(i)[0], positions.get(i)[1]);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
