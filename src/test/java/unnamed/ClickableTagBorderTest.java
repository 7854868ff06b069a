/*
 * Checks three pieces under Robolectric. The first is the semantics and click action that a tagged
 * clickable modifier puts on a layout node. The second is the pixels a border modifier draws into
 * a bitmap, and the third is how readBase128 reads values spanning several bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickableTagBorderTest {
    @Test
    public void taggedClickableRowGivesTagRoleAndAClickThatRunsOnlyWhileEnabled() {
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] clicks = new int[1];
        Function0 onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        LayoutNode row = new LayoutNode();
        // As the app's rows call it: mask 11 leaves enabled at its default (true); the role comes as an IntBox.
        row.setModifier(ModifierExtensions.testTag(
                CoroutineHelpers.clickable(ModifierCompanion.INSTANCE, false, null, new IntBox(0), onClick, 11), "row"));
        SemanticsSettings semantics = row.collapsedSemantics();
        assertEquals("row", semantics.props.get(SemanticsProperties.testTag));
        // The IntBox(0) passed as the role must read back equal to Role(0).
        assertEquals(new Role(0), semantics.props.get(SemanticsProperties.role));
        assertNull(semantics.props.get(SemanticsProperties.disabled));
        ((Function0) ((AccessibilityAction) semantics.props.get(SemanticsActions.onClick)).action).invoke();
        assertEquals(1, clicks[0]);

        // Mask 10 passes enabled: false disables the click.
        row.setModifier(CoroutineHelpers.clickable(ModifierCompanion.INSTANCE, false, null, new Role(0), onClick, 10));
        semantics = row.collapsedSemantics();
        // A disabled clickable shows up as a disabled key holding Unit.
        assertEquals(Unit.INSTANCE, semantics.props.get(SemanticsProperties.disabled));
        ((Function0) ((AccessibilityAction) semantics.props.get(SemanticsActions.onClick)).action).invoke();
        // The click action is still exposed, but invoking it leaves the count at 1.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void borderStrokesTheEdgeInsideTheBoundsAndLeavesTheMiddle() {
        LayoutNode root = FoundationTest.layout(BoxLayout.boxMeasurePolicy(new BiasAlignment(-1.0f, -1.0f), false),
                LayoutDirection.Ltr, new int[0][]);
        root.setModifier(Surfaces.border(ModifierCompanion.INSTANCE, 2.0f, 0xFFFF0000L << 32, Shapes.rectangle));
        // Exact 20 by 20 constraints make the node the same size as the bitmap.
        root.measure(Constraints.of(20, 20, 20, 20));
        root.place(0, 0);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new CanvasWrapper(new android.graphics.Canvas(bitmap)));
        // Pixel (0, 10) is on the left edge and (10, 19) on the bottom row, both inside the
        // bounds, so the stroke lies within them.
        assertEquals(0xFFFF0000, bitmap.getPixel(0, 10));
        assertEquals(0xFFFF0000, bitmap.getPixel(10, 19));
        // The centre stays 0, fully transparent, so the border fills nothing.
        assertEquals(0, bitmap.getPixel(10, 10));
    }

    @Test
    public void base128ReadsMultiByteArcsAndRejectsATruncatedOne() throws Exception {
        // 840 is 0x86 0x48; 1 ends the buffer.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(new byte[]{(byte) 0x86, 0x48, 0x01});
        // 0x86 has its high bit set, so reading goes on: (0x06 << 7) | 0x48 = 768 + 72 = 840.
        assertEquals(840L, OtherModifiers.readBase128(buffer));
        // The buffer's position is now past both bytes, so this call reads 0x01 alone.
        assertEquals(1L, OtherModifiers.readBase128(buffer));
        try {
            // A lone byte whose high bit asks for more runs off the end of the buffer.
            OtherModifiers.readBase128(java.nio.ByteBuffer.wrap(new byte[]{(byte) 0x86}));
            fail();
        } catch (Asn1DecodingException expected) {
            assertTrue(expected.getMessage().startsWith("Truncated"));
        }
    }
}
