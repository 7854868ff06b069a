/*
 * Robolectric tests for separate Compose UI pieces: how the animated-content layout sizes and
 * aligns its children, how a focus node marks the modifier chain's kind set, and how a prepared
 * text-field selection moves the caret and selection over short multi-line strings. The selection
 * tests share IDENTITY, whose two mappings return each offset unchanged, so every asserted offset
 * is an offset into the raw text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiPiecesTest {
    private static final OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int r(int offset) {
            return offset;
        }

        @Override
        public int n(int offset) {
            return offset;
        }
    };

    @Test
    public void animatedContentTakesTheLargestChildAndAlignsEachInIt() {
        // Two children sized 10x20 and 30x6 are laid out under a carousel scope with bias (1, 0)
        // and Rtl, while the node itself is given Ltr.
        LayoutNode parent = FoundationTest.layout(new ContentCarouselCallback(new CarouselScope(null, new BiasAlignment(1.0f, 0.0f),
                LayoutDirection.Rtl)), LayoutDirection.Ltr, new int[][] {{10, 20}, {30, 6}});
        LayoutNode outgoing = parent.children.get(0);
        LayoutNode incoming = parent.children.get(1);
        parent.measure(Constraints.of(0, 100, 0, 100));
        parent.place(0, 0);
        // The expected value packs 30 in the high 32 bits and 20 in the low: the larger width and
        // the larger height of the two children.
        assertEquals((long) 30 << 32 | 20, parent.outerCoordinator.K());
        // End alignment in Rtl is the left edge; vertically centred: (20 - 6) / 2 = 7.
        assertEquals(FloatPairs.packFloatPair(0.0f, 0.0f), outgoing.innerCoordinator.positionInRoot());
        assertEquals(FloatPairs.packFloatPair(0.0f, 7.0f), incoming.innerCoordinator.positionInRoot());
    }

    @Test
    public void aFocusTargetMarksItsChainForFocusSearch() {
        LayoutNode node = new LayoutNode();
        // The focus node sits at the head of the chain, ahead of a padding element, and the test
        // expects the focus-target bit in the head's childKindSet.
        node.setModifier(new ModifierNodeElement() {
            @Override
            public ModifierNode create() {
                return new FocusNode();
            }
        }.then(new PaddingNode(1.0f, 1.0f, 1.0f, 1.0f, false)));
        assertTrue((node.nodes.head.childKindSet & NodeKinds.FOCUS_TARGET) != 0);
    }

    @Test
    public void movingDownPastAShorterLineStopsBeforeItsNewline() {
        // Line one spans offsets 0 to 5 with its newline at 6, line two "ab" spans 7 to 8 with its
        // newline at 9, and line three "cd" spans 10 to 11.
        String text = "abcdef\nab\ncd";
        ParagraphLayout paragraph = new ParagraphLayout(new ParagraphSource(text, TextStyle.d, EmptyList.INSTANCE, EmptyList.INSTANCE, null,
                new DensityValue(1f, 1f)), Integer.MAX_VALUE, 1, Constraints.NONE);
        TextLayoutResult result = new TextLayoutResult(new Layout2(new StyledText(text), TextStyle.d, Integer.MAX_VALUE, Constraints.NONE), paragraph, 0L);
        // The caret starts collapsed at offset 5, so the same column on the two-character second
        // line would fall past that line's end.
        TextFieldPreparedSelection selection = new TextFieldPreparedSelection(new TextFieldValue(new StyledText(text), TextRange.pack(5, 5), null), IDENTITY, null, new km3());
        // 9 is the second line's newline offset, so the column is held at that line's end rather
        // than spilling into "cd".
        assertEquals(9, selection.g(result, 1));
    }

    @Test
    public void keyCommandsMoveByCharacterAndParagraphAndExtendFromTheStart() {
        // In "ab\ncd" the newline is offset 2 and the text ends at 5; the caret starts collapsed
        // at 1.
        TextFieldPreparedSelection selection = new TextFieldPreparedSelection(new TextFieldValue(new StyledText("ab\ncd"), TextRange.pack(1, 1), null), IDENTITY, null, new km3());
        selection.m();
        // One step from offset 1 leaves a collapsed range at 2, just before the newline.
        assertEquals(TextRange.pack(2, 2), selection.f);
        // At a paragraph's end the next paragraph's end is taken.
        selection.j();
        assertEquals(TextRange.pack(5, 5), selection.packedSize);
        selection.p();
        // Range (1, 5) keeps the starting offset 1 as one end while the other end reaches the
        // text's end at 5.
        assertEquals(TextRange.pack(1, 5), selection.f);
        selection.l();
        selection.l();
        // After two more calls the range is collapsed at 0, the start of the text.
        assertEquals(TextRange.pack(0, 0), selection.f);
    }
}
