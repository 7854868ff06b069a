/*
 * Robolectric tests of layout nodes under touch input, drawing, size callbacks, semantics and
 * insets. The pointer tests install handlers whose hand-written continuations record each
 * Main-pass event and then wait again, so each event reaching a node is logged with its position
 * and consumed flag. The other tests measure, place and draw hand-built LayoutNode trees. They
 * then read back pixels, callback sizes, merged semantics and final positions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiNodesTest {
    /** A handler that, on each Main pass, records the first change and whether it was consumed. */
    static PointerInputEventHandler recorder(List<PointerInputChange> seen, List<Boolean> consumed) {
        // Enters the await scope and starts the first wait, passing the handler's own continuation
        // through.
        return (scope, cont) -> scope.awaitPointerEventScope(
                (kotlin.jvm.functions.Function2) (awaitScope, c) -> awaitNext((AwaitPointerEventScope) awaitScope, seen, consumed), cont);
    }

    static Object awaitNext(AwaitPointerEventScope scope, List<PointerInputChange> seen, List<Boolean> consumed) {
        // After recording, resumeWith calls awaitNext again, so a new wait is pending after every
        // event.
        return scope.awaitPointerEvent(nl2.Main, new kotlin.coroutines.Continuation<PointerEvent>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // Only the first change is kept; each gesture here uses a single pointer.
                PointerInputChange change = ((PointerEvent) result).changes.get(0);
                seen.add(change);
                // Read when the continuation resumes, so it shows what handlers that ran earlier
                // on this pass did to the change.
                consumed.add(change.isConsumed());
                awaitNext(scope, seen, consumed);
            }
        });
    }

    @Test
    public void touchesReachTheNodesUnderTheDownPointerInnermostFirstInTheirOwnCoordinates() {
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication(), null);
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        parent.insertAt(0, child);
        // The parent is 100 by 100 and passes 10 and 20 with its 30 by 30 child.
        parent.setMeasurePolicy((scope, measurables, constraints) -> {
            nk2 placeable = ((Measurable) measurables.get(0)).measure(Constraints.of(0, 100, 0, 100));
            return scope.layout(100, 100, java.util.Collections.emptyMap(), new le1(placeable, 10, 20, 0));
        });
        child.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(30, 30, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        List<PointerInputChange> parentSeen = new ArrayList<>();
        List<PointerInputChange> childSeen = new ArrayList<>();
        List<Boolean> parentConsumed = new ArrayList<>();
        List<Boolean> childConsumed = new ArrayList<>();
        // The parent's recorder sits outside a consumeAll: on Main it comes after it.
        parent.setModifier(PointerInputModifiers.pointerInput(PointerInputModifiers.pointerInput(
                ModifierCompanion.INSTANCE, "p", recorder(parentSeen, parentConsumed)), "c", PointerHandlers.consumeAll));
        child.setModifier(PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, "x", recorder(childSeen, childConsumed)));
        view.getRoot().insertAt(0, parent);
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 100, 100);

        // 15,25 lies inside the child, which sits at 10,20 with size 30 by 30, so both nodes are
        // under the down pointer.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15.0f, 25.0f, 0));
        assertEquals(1, childSeen.size());
        // 5,5 is 15,25 less the child's 10,20; each node gets positions in its own coordinates.
        assertEquals(FloatPairs.packFloatPair(5.0f, 5.0f), childSeen.get(0).position);
        assertTrue(childSeen.get(0).pressed);
        // The child's recorder ran before the parent's consumeAll, so the change was still
        // unconsumed; the parent's position matches the raw event.
        assertFalse(childConsumed.get(0));
        assertEquals(FloatPairs.packFloatPair(15.0f, 25.0f), parentSeen.get(0).position);
        assertTrue(parentConsumed.get(0));

        // Moves outside the child still go to it until the gesture ends.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, 80.0f, 80.0f, 0));
        // The up at 80,80 is outside the 30 by 30 child, yet it reaches the child released, with
        // its last in-child position 5,5 as previousPosition.
        assertEquals(2, childSeen.size());
        assertFalse(childSeen.get(1).pressed);
        assertEquals(FloatPairs.packFloatPair(5.0f, 5.0f), childSeen.get(1).previousPosition);

        // A new gesture outside the child reaches only the parent.
        view.dispatchTouchEvent(MotionEvent.obtain(10, 10, MotionEvent.ACTION_DOWN, 80.0f, 80.0f, 0));
        // The child stays at 2, while the parent reaches 3: the first down, the up and the new
        // down.
        assertEquals(2, childSeen.size());
        assertEquals(3, parentSeen.size());
    }

    @Test
    public void aLayerBlockScalesAboutItsOriginAndFadesWhatItsNodeDraws() {
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        parent.insertAt(0, child);
        // Half scale on x and half alpha, applied to what is placed with this block.
        Function1 layer = scope -> {
            ((LayerScope) scope).setScaleX(0.5f);
            ((LayerScope) scope).setAlpha(0.5f);
            return Unit.INSTANCE;
        };
        parent.setMeasurePolicy((scope, measurables, constraints) -> {
            nk2 placeable = ((Measurable) measurables.get(0)).measure(constraints);
            return scope.layout(10, 10, java.util.Collections.emptyMap(),
                    placer -> {
                        Placer.placeWithLayerDefault((Placer) placer, placeable, 0, 0, layer, 0);
                        return Unit.INSTANCE;
                    });
        });
        child.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(10, 10, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        child.setModifier(new ModifierNodeElement() {
            @Override
            public ModifierNode create() {
                return new RedNode();
            }
        });
        // Fixed 10 by 10 constraints make both parent and child 10 by 10.
        parent.measure(Constraints.of(10, 10, 10, 10));
        parent.place(0, 0);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap starts fully transparent, so a 0 pixel means nothing was drawn
        // there.
        parent.draw(new CanvasWrapper(new android.graphics.Canvas(bitmap)));
        // Scaled to half width about the centre: x 2.5..7.5; alpha about 0x80.
        assertEquals(0, bitmap.getPixel(1, 5));
        assertEquals(0, bitmap.getPixel(8, 5));
        int pixel = bitmap.getPixel(5, 5);
        // A tolerance of 2 allows for rounding of the half alpha; red stays full because getPixel
        // returns an unpremultiplied colour.
        assertEquals(0x80, android.graphics.Color.alpha(pixel), 2);
        assertEquals(0xFF, android.graphics.Color.red(pixel), 2);
    }

    static final class RedNode extends ModifierNode implements DrawModifierNode {
        @Override
        public void draw(ContentDrawingScope scope) {
            // Fills from offset 0 over the scope's whole size with opaque red, 0xFF in both alpha
            // and red.
            scope.drawColorRect(ColorValue.fromArgb(0xFFFF0000L), 0L, scope.getSize(), 1.0f, f34.FILL, 3);
        }
    }

    @Test
    public void sizeCallbacksRunOnlyWhenTheMeasuredSizeChanges() {
        LayoutNode node = new LayoutNode();
        // Held in an array so the policy sees the width the test changes between measures.
        int[] side = {10};
        node.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(side[0], 5, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        List<Long> sizes = new ArrayList<>();
        node.setModifier(ModifierCompanion.INSTANCE.then(new CallbackElement(size -> {
            sizes.add(((PackedSize) size).value);
            return Unit.INSTANCE;
        })));
        node.measure(Constraints.of(0, 100, 0, 100));
        // Same constraints and the same 10 by 5 result, so no second callback.
        node.measure(Constraints.of(0, 100, 0, 100));
        side[0] = 20;
        node.measure(Constraints.of(0, 100, 0, 100));
        // Width is packed into the high 32 bits and height into the low: 10 by 5, then 20 by 5,
        // once each.
        assertEquals(java.util.Arrays.asList((long) 10 << 32 | 5, (long) 20 << 32 | 5), sizes);
    }

    @Test
    public void collapsedSemanticsKeepOuterValuesAndAddUpFlags() {
        LayoutNode node = new LayoutNode();
        // With no semantics modifier, null comes back.
        assertEquals(null, node.collapsedSemantics());
        node.setModifier(SemanticsModifiers.semantics(SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false,
                new TextSemantics("outer", 0)), true, new TextSemantics("inner", 0)));
        SemanticsSettings collapsed = node.collapsedSemantics();
        // Only the inner block passed true, and that is enough to set merging on the collapsed
        // result.
        assertTrue(collapsed.isMergingDescendants);
        // Only the outer description is kept; the inner one is not added to the list.
        assertEquals(java.util.Collections.singletonList("outer"), collapsed.props.get(SemanticsProperties.contentDescription));
    }

    @Test
    public void insetsPaddingPadsOnlyWhatTheNodesAroundItLeft() {
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        parent.insertAt(0, child);
        parent.setModifier(ModifierCompanion.INSTANCE.then(new ke1(ComposeUiHostTest.insets(0, 10))));
        child.setModifier(ModifierCompanion.INSTANCE.then(new ke1(ComposeUiHostTest.insets(7, 4))));
        child.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(5, 5, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        parent.setMeasurePolicy((scope, measurables, constraints) -> {
            // The parent takes its child's size and passes 0,0 with its placeable.
            nk2 placeable = ((Measurable) measurables.get(0)).measure(constraints);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new le1(placeable, 0, 0, 0));
        });
        parent.attach();
        parent.measure(Constraints.of(0, 100, 0, 100));
        parent.place(0, 0);
        // The parent pads 10 on top; the child pads its 7 on the left and nothing on top.
        assertEquals(FloatPairs.packFloatPair(7.0f, 10.0f), child.innerCoordinator.positionInRoot());
        // Worked: width 5 + 7 = 12 and height 5 + 10 = 15, packed width high and height low.
        assertEquals((long) 12 << 32 | 15, parent.outerCoordinator.K());
    }
}
