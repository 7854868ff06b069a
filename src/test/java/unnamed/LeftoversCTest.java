/*
 * Tests a box layout's measuring and placing on hand-built LayoutNodes, and checks that
 * ListStates.SAVER round-trips a list state's first item and offset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LeftoversCTest {
    /**
     * Makes a child whose measure policy reports the given size raised to the incoming minimums
     * and places nothing, then inserts it at index under the root.
     */
    private static LayoutNode sized(RootWrapper applier, int index, int width, int height, Modifier modifier) {
        LayoutNode node = new LayoutNode();
        ComposeNodeNames.SetMeasurePolicy.invoke(node, (MeasurePolicy) (scope, measurables, c) ->
                scope.layout(Math.max(width, Constraints.minWidth(c)), Math.max(height, Constraints.minHeight(c)),
                        java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        node.setModifier(modifier);
        applier.insertBottomUp(index, node);
        return node;
    }

    @Test
    public void boxChildMatchesTheBoxSizeAndAlignsByItsOwnAlignment() {
        LayoutNode root = (LayoutNode) NodeFactory.INSTANCE.invoke();
        RootWrapper applier = new RootWrapper(root);
        // The root measures its children as a box with top-start default alignment.
        ComposeNodeNames.SetMeasurePolicy.invoke(root, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, false));
        Alignments box = Alignments.boxScope;
        sized(applier, 0, 40, 30, ModifierCompanion.INSTANCE);
        // The overlay asks for 0 × 0 itself but is marked to match the box's size.
        LayoutNode overlay = sized(applier, 1, 0, 0, box.matchParentSize());
        // A 10 × 10 child aligned to the bottom end of the box.
        LayoutNode corner = sized(applier, 2, 10, 10, box.align(ModifierCompanion.INSTANCE, Alignments.bottomEnd));
        // With room up to 100 × 100, the box takes the largest sizes its ordinary children give:
        // 40 wide and 30 high.
        root.measure(Constraints.of(0, 100, 0, 100));
        root.place(0, 0);
        assertEquals(40, root.getWidth());
        assertEquals(30, root.getHeight());
        // The overlay takes the size the other children give the box, not its own.
        assertEquals(40, overlay.getWidth());
        assertEquals(30, overlay.getHeight());
        // The position packs x into the high 32 bits and y into the low 32 bits.
        long position = corner.outerCoordinator.position;
        // Bottom-end alignment puts the 10 × 10 child at 40 - 10 = 30 across and 30 - 10 = 20
        // down.
        assertEquals(30, (int) (position >> 32));
        assertEquals(20, (int) position);
    }

    @Test
    public void savedListStateComesBackAtTheSameItemAndOffset() {
        // Saving takes a null first argument here, and restore gets back first item 3 at offset 7.
        Object saved = ListStates.SAVER.save(null, new ListState(3, 7));
        ListState restored = (ListState) ListStates.SAVER.restore(saved);
        assertEquals(3, restored.e.index.getIntValue());
        assertEquals(7, restored.e.offset.getIntValue());
    }
}
