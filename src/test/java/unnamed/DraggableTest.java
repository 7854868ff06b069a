/*
 * Builds a bare AndroidComposeView with a single 100 x 100 layout node carrying a horizontal
 * draggable modifier. It feeds the view synthetic MotionEvents and checks what reaches the drag
 * state. The state lambda appends each delta to a list and the stop callback appends the velocity,
 * so the tests assert on those lists. The first test covers the touch slop, the delta sizes, the
 * release velocity and a cancelled drag. The second adds a clickable to the same node to show that
 * a tap clicks while a drag does not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DraggableTest {
    /** A 100 x 100 view whose one node carries a horizontal draggable (enabled, after the slop). */
    private static AndroidComposeView draggableView(List<Float> deltas, List<Object> stops) {
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication(), null);
        LayoutNode node = new LayoutNode();
        node.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(100, 100, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        // Each stop appends its velocity, so stops gains one entry per ended drag, released or
        // cancelled.
        TriFunction onStopped = (scope, velocity, completion) -> {
            stops.add(velocity);
            return Unit.INSTANCE;
        };
        node.setModifier(ModifierUtils.createModifier(ModifierCompanion.INSTANCE, new DefaultDraggableState(delta -> {
            deltas.add((Float) delta);
            return Unit.INSTANCE;
        }),
                Orientation.Horizontal, false, false, onStopped, 4 | 16));
        // The node becomes the root's only child at index 0, which the second test relies on.
        view.getRoot().insertAt(0, node);
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // Exact 100 px specs give the node real bounds, so touches at (10, 10) and (50, 10) land
        // inside it.
        view.measure(spec, spec);
        view.layout(0, 0, 100, 100);
        return view;
    }

    @Test
    public void aDragReachesTheStateOnlyPastTheTouchSlopAndItsStopGetsTheVelocity() {
        List<Float> deltas = new ArrayList<>();
        List<Object> stops = new ArrayList<>();
        AndroidComposeView view = draggableView(deltas, stops);
        // The slop is 8 dp in pixels at the root's density, so the offsets below scale with
        // whatever density the runner uses.
        float slop = 8f * view.getRoot().density.getDensity();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // Vertical movement and a horizontal step within the slop are not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f + slop / 2, 40f, 0));
        assertTrue(deltas.isEmpty());
        // At slop + 5 the drag starts, and only the 5 px beyond the slop is delivered, not the
        // whole move from the down point.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10f + slop + 5f, 40f, 0));
        // Moving from slop + 5 to slop + 15 delivers a second delta of 10.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 10f + slop + 15f, 40f, 0));
        assertEquals(2, deltas.size());
        assertEquals(5f, deltas.get(0), 0.001f);
        assertEquals(10f, deltas.get(1), 0.001f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 10f + slop + 25f, 40f, 0));
        assertEquals(1, stops.size());
        // Over the last 100 ms of the pointer, down included: slop + 25 px in 40 ms.
        assertEquals((slop + 25f) * 1000f / 40f, (Float) stops.get(0), 0.001f);

        // A cancelled drag stops with no velocity.
        view.dispatchTouchEvent(MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // This move jumps past the slop at once, so a drag is in progress when the cancel arrives.
        view.dispatchTouchEvent(MotionEvent.obtain(100, 110, MotionEvent.ACTION_MOVE, 10f + slop + 30f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(100, 120, MotionEvent.ACTION_CANCEL, 10f + slop + 30f, 10f, 0));
        // The cancelled drag still reports a stop, as the second entry, with velocity 0.
        assertEquals(0f, (Float) stops.get(1), 0.001f);
    }

    @Test
    public void aClickableUnderADraggableClicksOnATapButNotOnADrag() {
        List<Float> deltas = new ArrayList<>();
        AndroidComposeView view = draggableView(deltas, new ArrayList<>());
        // The clickable is added to the existing draggable node rather than to a new node.
        LayoutNode node = view.getRoot().children.get(0);
        int[] clicks = {0};
        // As an update row: the draggable row outside, the clickable card inside it (mask 11: enabled).
        node.setModifier(CoroutineHelpers.clickable(node.modifier, false, null, new IntBox(0), (Function0) () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        }, 11));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 10f, 0));
        // A 2 px move stays within the slop, so the release counts as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 52f, 10f, 0));
        assertEquals(1, clicks[0]);
        // Past the slop the draggable takes the move; the release inside the node is no click.
        view.dispatchTouchEvent(MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 50f, 10f, 0));
        // The move goes 20 px to the left of the down point and is expected to exceed the slop.
        view.dispatchTouchEvent(MotionEvent.obtain(100, 110, MotionEvent.ACTION_MOVE, 30f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(100, 120, MotionEvent.ACTION_UP, 20f, 10f, 0));
        assertEquals(1, clicks[0]);
        // The non-empty delta list confirms that the draggable, not the clickable, took the second
        // gesture.
        assertTrue(!deltas.isEmpty());
    }
}
