/*
 * Covers two text parsers and several sheet, dialog and popup pieces of the UI. The parsers are a
 * character reference decoder and a protocol buffer message that keeps unknown fields. The UI
 * pieces are Compose-hosted sheets, a dialog window, a popup and a scrim, worked by touches and
 * main-looper idling under Robolectric. The parser checks go through parse, which gives null when
 * a reference is not accepted. The UI checks compose into a host view, then read state objects or
 * the counters that the callbacks bump.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetsAndParsersTest {
    private static String parse(String text) {
        // The text is fed as a single line, and a non-null result is cast to a literal text node,
        // so each accepted reference here must yield plain text.
        pm2 result = new CharacterReferenceParser().parse(new ParserState(new TextScanner(List.of(text))));
        return result == null ? null : ((LiteralTextNode) result.h).literal;
    }

    @Test
    public void numericReferencesDecodeWithinTheirDigitLimits() {
        assertEquals("\u01F4", parse("&#x1F4;"));
        // A numeric reference to code point zero is not passed through but replaced by U+FFFD.
        assertEquals("\uFFFD", parse("&#0;"));
        // Seven decimal digits are still parsed, but 9999999 lies beyond the last Unicode code
        // point (0x10FFFF, 1114111), so it also becomes U+FFFD.
        assertEquals("\uFFFD", parse("&#9999999;"));
        // Eight decimal digits exceed the limit, and a hex reference with no digits is rejected
        // the same way: both give null.
        assertNull(parse("&#12345678;"));
        assertNull(parse("&#x;"));
    }

    @Test
    public void namedReferencesUseTheEntityTableAndUnknownNamesStay() {
        assertEquals("&", parse("&amp;"));
        assertEquals("\u00e9", parse("&eacute;"));
        // An unknown name is not an error; the whole reference, ampersand and semicolon included,
        // comes back as text.
        assertEquals("&nosuchentity;", parse("&nosuchentity;"));
        // Without the closing semicolon even a known name is not taken as a reference, so the
        // parser returns null.
        assertNull(parse("&amp"));
    }

    @Test
    public void versionMessageParsesItsFieldAndKeepsUnknownOnes() throws Exception {
        // field 1 varint 150, then field 2 length-delimited "hi"
        byte[] bytes = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'h', 'i'};
        // The varint bytes 0x96 0x01 decode low group first: 0x16 (22) plus 1 shifted left by 7
        // (128) gives 150. The tag 0x12 is field 2 with wire type 2, and the message keeps that
        // field as unknown.
        VersionMessage message = VersionMessage.parseFrom(new ByteString(bytes), ju0.EMPTY);
        // The field is private, so reflection reads it directly.
        Field version = VersionMessage.class.getDeclaredField("version_");
        version.setAccessible(true);
        assertEquals(150, version.getInt(message));
        assertEquals(1, message.unknownFields.count);
        assertEquals(new ByteString(new byte[] {'h', 'i'}), message.unknownFields.values[0]);
        try {
            // 0x96 has its continuation bit set but no byte follows, so parsing has to throw qh1
            // rather than return a partial message.
            VersionMessage.parseFrom(new ByteString(new byte[] {0x08, (byte) 0x96}), ju0.EMPTY);
            fail("truncated varint parsed");
        } catch (qh1 expected) {
        }
    }

    @Test
    public void dragHandleClickOnExpandedSheetDismissesAndRefusedHideDoesNothing() {
        SheetState sheet = new SheetState(false, SheetValue.Expanded);
        int[] calls = {0};
        Function0 callback = () -> calls[0]++;
        // With the sheet expanded, invoking the action calls the callback once.
        new DeferredAction(sheet, callback, (CoroutineScopeProvider) null).invoke();
        assertEquals(1, calls[0]);
        // From here on the sheet's model refuses the Hidden value, so the second action's hide is
        // turned down and the callback count stays at 1.
        sheet.model.flags = value -> value != SheetValue.Hidden;
        new DeferredAction(sheet, (CoroutineScopeProvider) null, callback).invoke();
        assertEquals(1, calls[0]);
    }

    @Test
    public void sheetWindowComposesUnderItsCallerAndTurnsBackIntoADismissRequest() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.widget.FrameLayout screen = new android.widget.FrameLayout(activity);
        activity.setContentView(screen);
        int[] dismissed = {0};
        int[] composed = {0};
        // The dialog starts with a dismiss callback that counts by one and with t22(true, true).
        f22 dialog = new f22(() -> dismissed[0]++, new t22(true, true), screen, LayoutDirection.Ltr);
        dialog.setContent(new CompositionRunner(), (c, changed) -> composed[0]++);
        // Invoking this lambda updates the dialog in place: the dismiss callback now adds 10, the
        // first t22 value is false, and the direction is right to left.
        new DelayedActionLambda(dialog, () -> dismissed[0] += 10, new t22(false, true), 0L, LayoutDirection.Rtl).invoke();
        dialog.show();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(true, composed[0] > 0);
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, dialog.p.getRawLayoutDirection());
        // While that first t22 value is false, a back press calls neither dismiss callback, so the
        // count stays 0.
        dialog.onBackPressed();
        assertEquals(0, dismissed[0]);
        // Calling h restores a counting callback and t22(true, true), and a back press now calls
        // it once.
        dialog.h(() -> dismissed[0]++, new t22(true, true), 0L, LayoutDirection.Ltr);
        dialog.onBackPressed();
        assertEquals(1, dismissed[0]);
        // A back press only requests dismissal through the callback, and the dialog itself stays
        // showing.
        assertEquals(true, dialog.isShowing());
    }

    @Test
    public void popupShowsItsContentWhereTheProviderSaysAndLeavesWithTheCaller() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        MutableState shown = new MutableState(Boolean.TRUE);
        int[] seen = {-1};
        // The provider packs the popup position into one long, with x in the high 32 bits and y in
        // the low 32. For an anchor at left 0 and bottom 100 it returns (7 << 32) | 100.
        fm2 provider = (anchor, window, direction, size) -> {
            seen[0] = anchor.left;
            return (long) (anchor.left + 7) << 32 | (anchor.bottom & 0xFFFFFFFFL);
        };
        android.view.View[] popupView = {null};
        ComposableLambdaImpl content = new ComposableLambdaImpl((Function2) (c, changed) -> {
            // The content records the view from LOCAL_VIEW so that the popup's own window view can
            // be reached as its parent.
            popupView[0] = (android.view.View) ((Composer) c).j(AndroidLocals.LOCAL_VIEW);
            BoxLayout.Box(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE), (Composer) c, 0);
            return Unit.INSTANCE;
        }, true, 1);
        host.setContent((c, changed) -> {
            if ((Boolean) shown.getValue()) {
                DialogHost.DialogContent(provider, null, new WindowFlags(true), content, (Composer) c, 0, 2);
            }
            return Unit.INSTANCE;
        });
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dm2 popup = (dm2) popupView[0].getParent();
        assertEquals(true, popup.isAttachedToWindow());
        // The window's x is the anchor's left plus the 7 that the provider added.
        assertEquals(seen[0] + 7, popup.params.x);
        // Once the caller stops composing the popup, its window is detached on the next idle.
        shown.setValue(Boolean.FALSE);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(false, popup.isAttachedToWindow());
    }

    @Test
    public void scrimTapDismissesOnlyWhileVisibleAndAllowed() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        MutableState allowed = new MutableState(Boolean.FALSE);
        int[] dismissed = {0};
        Function0 dismiss = () -> dismissed[0]++;
        host.setContent((c, changed) -> {
            // The scrim is composed visible, and its dismissal is gated by the allowed state,
            // which starts false.
            s22.c(ColorValue.white, dismiss, true, (Boolean) allowed.getValue(), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        android.os.Looper looper = android.os.Looper.getMainLooper();
        org.robolectric.Shadows.shadowOf(looper).idle();
        android.view.View view = host.getChildAt(0);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 5, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0));
        org.robolectric.Shadows.shadowOf(looper).idle();
        // While not allowed, a tap on the scrim does not call dismiss.
        assertEquals(0, dismissed[0]);
        allowed.setValue(Boolean.TRUE);
        org.robolectric.Shadows.shadowOf(looper).idle();
        // The second tap uses later event times than the first so the two gestures stay apart, and
        // this time dismiss is called exactly once.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(10, 10, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(10, 15, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0));
        org.robolectric.Shadows.shadowOf(looper).idle();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void sheetTakesAnchorsFromItsHeightFollowsDragsAndItsHandleDismissesWhenExpanded() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        SheetState sheet = new SheetState(true, SheetValue.Expanded);
        float[] settled = {Float.NaN};
        int[] dismissed = {0};
        ComposableLambdaImpl handle = new ComposableLambdaImpl((Function2) (c, k) -> {
            // The handle is 20 dp tall and the body 100 dp, so the sheet's content is 120 dp high.
            BoxLayout.Box(SizeKt.height(ModifierCompanion.INSTANCE, 20f), (Composer) c, 0);
            return Unit.INSTANCE;
        }, true, 1);
        ComposableLambdaImpl body = new ComposableLambdaImpl((TriFunction) (scope, c, k) -> {
            BoxLayout.Box(SizeKt.height(ModifierCompanion.INSTANCE, 100f), (Composer) c, 0);
            return Unit.INSTANCE;
        }, true, 2);
        host.setContent((c, changed) -> {
            s22.b(null, null, () -> dismissed[0]++, v -> settled[0] = (Float) v, ModifierCompanion.INSTANCE, sheet, Float.NaN, true,
                    FrontMatter.RectangleShape, ColorValue.white, ColorValue.white, 0f, handle, (c2, k2) -> he1.NONE, body, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        android.os.Looper looper = android.os.Looper.getMainLooper();
        org.robolectric.Shadows.shadowOf(looper).idle();
        float hidden = sheet.d.d.positionOf(SheetValue.Hidden);
        float expanded = sheet.d.d.positionOf(SheetValue.Expanded);
        float density = activity.getResources().getDisplayMetrics().density;
        // The Hidden anchor sits one sheet height below Expanded: 120 dp, which at density 2 would
        // be 240 pixels.
        assertEquals(Math.round(120 * density), Math.round(hidden - expanded));
        // The sheet state has no PartiallyExpanded anchor, so Hidden and Expanded are the only
        // anchors checked.
        assertEquals(false, sheet.d.d.hasAnchorFor(SheetValue.PartiallyExpanded));
        // Having started Expanded, the offset rests on that anchor after the first layout.
        assertEquals(expanded, (Float) sheet.d.offset.getValue(), 0.01f);
        android.view.View view = host.getChildAt(0);
        // A press 50 dp below the sheet's top lands in the body, below the 20 dp handle.
        float y = expanded + 50 * density;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 10f, y + 40f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_MOVE, 10f, y + 60f, 0));
        // The finger moves 60 pixels down in two steps and lifts. The offset ends below the
        // expanded anchor, and the value callback receives a positive value without any dismissal.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 30, android.view.MotionEvent.ACTION_UP, 10f, y + 60f, 0));
        org.robolectric.Shadows.shadowOf(looper).idle();
        assertEquals(true, (Float) sheet.d.offset.getValue() > expanded);
        assertEquals(true, settled[0] > 0f);
        assertEquals(0, dismissed[0]);
        // A raw delta of -1000 pixels pushes the sheet back up toward Expanded, so the handle tap
        // below meets an expanded sheet.
        sheet.d.dispatchRawDelta(-1000f);
        org.robolectric.Shadows.shadowOf(looper).idle();
        // 10 dp below the top is inside the 20 dp handle, and tapping it on the expanded sheet
        // calls dismiss once.
        float handleY = expanded + 10 * density;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(40, 40, android.view.MotionEvent.ACTION_DOWN, 10f, handleY, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(40, 45, android.view.MotionEvent.ACTION_UP, 10f, handleY, 0));
        org.robolectric.Shadows.shadowOf(looper).idle();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void sheetMeasuredAtTwoHeightsInEachPassSettles() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        // As the dialog window's decor does: a weighted child is measured at the full height, then at what the others leave.
        android.widget.LinearLayout column = new android.widget.LinearLayout(activity);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        // The first child takes a fixed 50 pixels, so the weighted host is measured at the
        // column's height and then at that height less 50.
        column.addView(new android.view.View(activity), new android.widget.LinearLayout.LayoutParams(-1, 50));
        column.addView(host, new android.widget.LinearLayout.LayoutParams(-1, -1, 1f));
        activity.setContentView(column);
        SheetState sheet = new SheetState(true, SheetValue.Expanded);
        ComposableLambdaImpl body = new ComposableLambdaImpl((TriFunction) (scope, c, k) -> {
            BoxLayout.Box(SizeKt.height(ModifierCompanion.INSTANCE, 100f), (Composer) c, 0);
            // A text without a colour of its own takes the sheet's content colour (a ColorValue local).
            TextKt.Text("Zap", null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, true, 2);
        host.setContent((c, changed) -> {
            // No handle is given here, and the callbacks return null instead of counting.
            s22.b(null, null, () -> null, v -> null, ModifierCompanion.INSTANCE, sheet, Float.NaN, true, FrontMatter.RectangleShape,
                    ColorValue.white, ColorValue.white, 0f, null, (c2, k2) -> he1.NONE, body, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        android.os.Looper looper = android.os.Looper.getMainLooper();
        org.robolectric.Shadows.shadowOf(looper).idle();
        assertEquals(sheet.d.d.positionOf(SheetValue.Expanded), (Float) sheet.d.offset.getValue(), 0.01f);
        // The sheet lands on its Expanded anchor, and the host's child is not left asking for
        // another layout, so the two measured heights do not keep it relaying out.
        assertEquals(false, host.getChildAt(0).isLayoutRequested());
    }
}
