/*
 * These Robolectric tests measure LayoutNodes directly. One builds a text node with a TextElement
 * modifier under width limits and compares widths and heights for a single word, wrapped text and
 * one ellipsized line. The other builds a root, a box with vertical scroll and a fixed-size child,
 * then measures and places them to check the viewport height, the scroll range and where the child
 * ends up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticHelpers2Test {
    private static LayoutNode text(String text, boolean ellipsize, int maxLines, int maxWidth) {
        LayoutNode node = (LayoutNode) NodeFactory.INSTANCE.invoke();
        new RootWrapper(node);
        ComposeNodeNames.SetMeasurePolicy.invoke(node, BoxMeasurePolicy.EMPTY);
        node.setModifier(new TextKt.TextElement(text, 0xFF000000, TextUnits.sp(14), null, 0L, 0L, 0, ellipsize, maxLines));
        // The node is measured with a width from 0 to maxWidth and no limit on height, so wrapping
        // decides the height.
        node.measure(Constraints.of(0, maxWidth, 0, Constraints.INFINITY));
        return node;
    }

    @Test
    public void textWrapsWithinTheWidthAndMaxLinesCutsItToOneLine() {
        String words = "catalog of apps published over relays, with search and updates";
        LayoutNode single = text("catalog", false, Integer.MAX_VALUE, 400);
        LayoutNode wrapped = text(words, false, Integer.MAX_VALUE, 120);
        LayoutNode oneLine = text(words, true, 1, 120);
        assertTrue(single.getWidth() > 0 && single.getWidth() < 400);
        assertTrue(wrapped.getWidth() <= 120);
        // A height more than twice a single line means the wrapped text takes at least three
        // lines.
        assertTrue(wrapped.getHeight() > 2 * single.getHeight());
        // With ellipsize on and maxLines at 1, the text keeps the height of a single line.
        assertEquals(single.getHeight(), oneLine.getHeight());
    }

    @Test
    public void verticalScrollShowsAViewportOfTallerContentAndClampsTheOffset() {
        LayoutNode root = new AndroidComposeView(org.robolectric.RuntimeEnvironment.getApplication(), null).getRoot();
        LayoutNode box = new LayoutNode();
        ComposeNodeNames.SetMeasurePolicy.invoke(box, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, false));
        ThrottledState state = new ThrottledState(500);
        box.setModifier(ScrollState.verticalScroll(ModifierCompanion.INSTANCE, state, true));
        RootWrapper applier = new RootWrapper(root);
        applier.insertBottomUp(0, box);
        applier.down(box);
        LayoutNode content = new LayoutNode();
        // The content always reports 50 by 300 whatever constraints it gets, and places nothing.
        ComposeNodeNames.SetMeasurePolicy.invoke(content, (MeasurePolicy) (scope, measurables, constraints) ->
                scope.layout(50, 300, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        applier.insertBottomUp(0, content);
        // The root allows at most 100 by 100, so the box is 100 high and the scroll range is 300 −
        // 100 = 200.
        root.measure(Constraints.of(0, 100, 0, 100));
        root.place(0, 0);
        assertEquals(100, box.getHeight());
        assertEquals(200, state.maxSize.getIntValue());
        // The state starts at 500, past the 200 maximum. The offset is clamped to 200, so the
        // content sits at y −200.
        assertEquals(-200f, PackedOffset.yOf(content.outerCoordinator.positionInRoot()), 0f);
    }
}
