package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiNamesW5Test {
    private static LayoutNode fixedChild(int width, int height) {
        LayoutNode child = new LayoutNode();
        child.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(width, height, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        return child;
    }

    @Test
    public void animatedContentTakesTheLargestChildAndAlignsEachInIt() {
        LayoutNode parent = new LayoutNode();
        LayoutNode outgoing = fixedChild(10, 20);
        LayoutNode incoming = fixedChild(30, 6);
        parent.insertAt(0, outgoing);
        parent.insertAt(1, incoming);
        parent.setMeasurePolicy(new ContentCarouselCallback(new CarouselScope(null, new BiasAlignment(1.0f, 0.0f), LayoutDirection.Rtl)));
        parent.measure(Constraints.of(0, 100, 0, 100));
        parent.place(0, 0);
        assertEquals((long) 30 << 32 | 20, parent.outerCoordinator.K());
        // End alignment in Rtl is the left edge; vertically centred: (20 - 6) / 2 = 7.
        assertEquals(FloatPairs.packFloatPair(0.0f, 0.0f), outgoing.innerCoordinator.positionInRoot());
        assertEquals(FloatPairs.packFloatPair(0.0f, 7.0f), incoming.innerCoordinator.positionInRoot());
    }

    @Test
    public void aFocusTargetMarksItsChainForFocusSearch() {
        LayoutNode node = new LayoutNode();
        node.setModifier(new ModifierNodeElement() {
            @Override
            public ModifierNode create() {
                return new FocusNode();
            }
        }.then(new PaddingNode(1.0f, 1.0f, 1.0f, 1.0f, false)));
        assertTrue((node.nodes.head.childKindSet & NodeKinds.FOCUS_TARGET) != 0);
        assertEquals(FocusNodeState.Inactive, ((FocusNode) node.nodes.head).getFocusState());
    }
}
