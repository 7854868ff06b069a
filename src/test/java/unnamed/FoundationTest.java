/*
 * Checks layout and drawing building blocks on small LayoutNode trees built by hand. The layout
 * helper makes a root with a measure policy and direction and appends fixed-size children through
 * RootWrapper.insertBottomUp. Each test measures under given Constraints, places at the origin,
 * and reads sizes and packed positions. A packed position holds x in the high 32 bits and y in the
 * low 32 bits, so 40L << 32 is (40, 0). The last test calls an arrangement directly with a density
 * whose scale factors are 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    /**
     * The children are inserted bottom-up by index, so their order in root.children matches the
     * order of sizes.
     */
    static LayoutNode layout(MeasurePolicy policy, LayoutDirection direction, int[][] sizes) {
        LayoutNode root = (LayoutNode) NodeFactory.INSTANCE.invoke();
        RootWrapper applier = new RootWrapper(root);
        ComposeNodeNames.SetMeasurePolicy.invoke(root, policy);
        root.setLayoutDirection(direction);
        for (int i = 0; i < sizes.length; i++) {
            int w = sizes[i][0], h = sizes[i][1];
            LayoutNode child = new LayoutNode();
            // Each child ignores its constraints and reports w x h, so only the parent's policy
            // decides where the child goes.
            ComposeNodeNames.SetMeasurePolicy.invoke(child, (MeasurePolicy) (scope, measurables, constraints) ->
                    scope.layout(w, h, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
            applier.insertBottomUp(i, child);
        }
        return root;
    }

    @Test
    public void spacedRowStartsFromTheRightInRtlAndCentersVertically() {
        RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(
                new SpacedAlignedArrangement(10.0f, true, new ArrangementLambda(9)), new BiasAlignment.Vertical(0.0f), null, 0);
        LayoutNode root = layout(policy, LayoutDirection.Rtl, new int[][] {{10, 20}, {30, 10}});
        root.measure(Constraints.of(0, 100, 0, 100));
        root.place(0, 0);
        assertEquals(50, root.getWidth());
        assertEquals(20, root.getHeight());
        // In Rtl the first child is at 50 - 10 = 40 and y 0, since it sets the height. The second
        // is at x 0 and y (20 - 10) / 2 = 5.
        assertEquals(40L << 32, root.children.get(0).outerCoordinator.position);
        assertEquals(5L, root.children.get(1).outerCoordinator.position);
    }

    @Test
    public void centeredColumnFillsItsMinimumHeightAndAlignsToTheEnd() {
        ColumnMeasurePolicy policy = j60.a(Arrangements.center, new BiasAlignment.Horizontal(1.0f), null, 0);
        LayoutNode root = layout(policy, LayoutDirection.Ltr, new int[][] {{10, 20}, {30, 20}});
        // The minimum height of 100 forces the column to 100 tall, while its width is the widest
        // child's 30.
        root.measure(Constraints.of(0, 100, 100, 100));
        root.place(0, 0);
        assertEquals(30, root.getWidth());
        assertEquals(100, root.getHeight());
        // The two 20 px children fill 40 of 100, centred from (100 - 40) / 2 = 30. End alignment
        // puts the 10 px child at x 30 - 10 = 20, and the second child at y 50.
        assertEquals((20L << 32) | 30L, root.children.get(0).outerCoordinator.position);
        assertEquals(50L, root.children.get(1).outerCoordinator.position);
    }

    @Test
    public void weightedChildTakesTheRowsLeftoverSpaceInsideItsPadding() {
        LayoutNode root = layout(RowLayout.rowMeasurePolicy(Arrangements.Start, new BiasAlignment.Vertical(-1.0f), null, 0),
                LayoutDirection.Rtl, new int[][] {{20, 10}});
        LayoutNode weighted = new LayoutNode();
        long[] given = new long[1];
        ComposeNodeNames.SetMeasurePolicy.invoke(weighted, (MeasurePolicy) (scope, measurables, constraints) -> {
            given[0] = constraints;
            // Reporting its minimum width as its width lets the test read what the weight handed
            // down after the padding.
            return scope.layout(Constraints.minWidth(constraints), 10, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE);
        });
        weighted.setModifier(new WeightElement(1.0f, true).then(new PaddingValues(5.0f, 0.0f, 0.0f, 0.0f)));
        new RootWrapper(root).insertBottomUp(1, weighted);
        root.measure(Constraints.of(0, 100, 0, 100));
        root.place(0, 0);
        assertEquals(100, root.getWidth());
        // The fixed child's 20 leaves 80 of the 100 px row for the weighted child. Its 5 px of
        // padding leaves 75 for the inner policy.
        assertEquals(75, Constraints.minWidth(given[0]));
        // Rtl: the fixed child sits at the right edge, the weighted one fills the left 80 px.
        assertEquals(80L << 32, root.children.get(0).outerCoordinator.position);
        assertEquals(0L, root.children.get(1).outerCoordinator.position);
    }

    @Test
    public void sizeModifiersFillAFractionAndRaiseOnlyUnsetMinimums() {
        LayoutNode root = layout(ColumnLayout.columnMeasurePolicy(Arrangements.Top, new BiasAlignment.Horizontal(-1.0f), null, 0),
                LayoutDirection.Ltr, new int[][] {{10, 10}, {10, 10}});
        ModifierCompanion none = ModifierCompanion.INSTANCE;
        root.children.get(0).setModifier(SizeKt.heightIn(t83.d(none, 0.5f), 30.0f, 0.0f, 2));
        // The expected sizes follow from the maximum of 100. The first child is half of 100 wide,
        // and its height is the 30 minimum over its own 10. The second child's width rises to the
        // 40 default minimum, and the explicit height 20 replaces its 10.
        root.children.get(1).setModifier(SizeKt.height(SizeKt.defaultMinSize(none, 40.0f, 0.0f, 2), 20.0f));
        root.measure(Constraints.of(0, 100, 0, 100));
        assertEquals(50, root.children.get(0).getWidth());
        assertEquals(30, root.children.get(0).getHeight());
        assertEquals(40, root.children.get(1).getWidth());
        assertEquals(20, root.children.get(1).getHeight());
    }

    @Test
    public void boxIsAsLargeAsItsLargestChildAndAlignsEachInside() {
        LayoutNode root = layout(BoxLayout.boxMeasurePolicy(new BiasAlignment(1.0f, 1.0f), false), LayoutDirection.Ltr,
                new int[][] {{10, 10}, {30, 20}});
        root.children.get(1).setModifier(OffsetElement.offset(ModifierCompanion.INSTANCE, 3.0f, 4.0f));
        // The 5 px minimums are below both children, so the box takes the larger child's 30 x 20.
        root.measure(Constraints.of(5, 100, 5, 100));
        root.place(0, 0);
        assertEquals(30, root.getWidth());
        assertEquals(20, root.getHeight());
        // Measured without the minimum, so the small child keeps its size and goes to the corner.
        assertEquals(10, root.children.get(0).getWidth());
        // Bias (1, 1) puts the 10 x 10 child at (30 - 10, 20 - 10) = (20, 10).
        assertEquals((20L << 32) | 10L, root.children.get(0).outerCoordinator.position);
        // The offset moves the content inside the node, not the node.
        assertEquals((3L << 32) | 4L, root.children.get(1).outerCoordinator.wrapped.position);
    }

    @Test
    public void clipLimitsTheBackgroundDrawnBelowIt() {
        LayoutNode root = layout(BoxLayout.boxMeasurePolicy(new BiasAlignment(-1.0f, -1.0f), false), LayoutDirection.Ltr, new int[0][]);
        // The clip keeps the left half of the node; the background fills the whole node in red.
        OutlineShape leftHalf = (size, direction, density) ->
                new ImageBrush(new FloatRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)) / 2, Float.intBitsToFloat((int) size)));
        // size packs width and height as float bits in its high and low 32 bits, so both shapes
        // unpack it with intBitsToFloat.
        OutlineShape whole = (size, direction, density) ->
                new ImageBrush(new FloatRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
        // The clip comes first in the chain, so it bounds the background drawn inside it.
        root.setModifier(ClipElement.clip(ModifierCompanion.INSTANCE, leftHalf).then(new BackgroundElement(0xFFFF0000L << 32, whole)));
        root.measure(Constraints.of(20, 20, 20, 20));
        root.place(0, 0);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new CanvasWrapper(new android.graphics.Canvas(bitmap)));
        // Pixel (5, 10) is inside the kept left half and is red. Pixel (15, 10) is clipped away
        // and stays transparent.
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 10));
        assertEquals(0, bitmap.getPixel(15, 10));
    }

    @Test
    public void endArrangementPacksAtTheLeftInRtl() {
        int[] out = new int[2];
        // Sizes 10 and 20 take 30 of 100 px. In Rtl the end is the left edge, so the second child
        // sits at 0 and the first right after it at 20.
        Arrangements.End.arrange(new ComposeUiTestDensity(), 100, new int[] {10, 20}, LayoutDirection.Rtl, out);
        assertEquals(20, out[0]);
        assertEquals(0, out[1]);
    }

    /**
     * Both overridden members return 1.0f, so the arrangement call sees a unit scale.
     */
    private static final class ComposeUiTestDensity implements Density {
        @Override
        public float b() {
            return 1.0f;
        }

        @Override
        public float m() {
            return 1.0f;
        }
    }
}
