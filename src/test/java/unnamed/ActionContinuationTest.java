/*
 * Robolectric tests that lay out a single 100 by 100 pointer-input node in an AndroidComposeView,
 * send it synthetic MotionEvents and check the sequence of listener calls that ActionContinuation
 * produces. Each test builds a fresh Recorder and view through handle, then sends events with
 * touch. Recorder turns every callback into a short string, so a whole sequence compares with one
 * assertEquals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionContinuationTest {
    /** Records the observer's calls; e with the delta's x. */
    static final class Recorder implements CompletionListener {
        final List<String> calls = new ArrayList<>();

        public void a(long position, a33 adjustment) {
            // Only the x of the packed position is kept, cast to int, so a start at x 10 records
            // a10.
            calls.add("a" + (int) PackedOffset.xOf(position));
        }

        public void b() {
            calls.add("b");
        }

        public void c() {
            calls.add("c");
        }

        public void d() {
            calls.add("d");
        }

        public void e(long delta) {
            calls.add("e" + (int) PackedOffset.xOf(delta));
        }

        public void onCancel() {
            calls.add("cancel");
        }
    }

    /** A 100 px view whose only node runs the handle gestures (kind 0) with recorder. */
    static AndroidComposeView handle(Recorder recorder) {
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication(), null);
        LayoutNode node = new LayoutNode();
        node.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(100, 100, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        node.setModifier(PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, "h",
                (scope, cont) -> new ActionContinuation((ContextMarker) scope, recorder, null, 0).invoke(null, cont)));
        view.getRoot().insertAt(0, node);
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        // Measure and layout happen before any touch, so the node already has its 100 by 100
        // bounds when the events arrive.
        view.layout(0, 0, 100, 100);
        return view;
    }

    static void touch(AndroidComposeView view, int action, long time, float x) {
        // Every event uses down time 0 and y 10, so only the event time, action and x differ
        // between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, 10.0f, 0));
    }

    @Test
    public void aDragPastTheSlopStartsAtTheDownAndItsDeltasAddUpToThePointersPath() {
        Recorder recorder = new Recorder();
        AndroidComposeView view = handle(recorder);
        touch(view, MotionEvent.ACTION_DOWN, 0, 10.0f);
        // A move 5 px from the down stays within the slop, so only d has been reported.
        touch(view, MotionEvent.ACTION_MOVE, 5, 15.0f);
        assertEquals(List.of("d"), recorder.calls);
        touch(view, MotionEvent.ACTION_MOVE, 10, 40.0f);
        touch(view, MotionEvent.ACTION_MOVE, 15, 50.0f);
        // Passing the slop at x 40 reports a at the down's x 10, not at the crossing point, and
        // the first e carries the whole 30 from the down; e30 plus e10 equals the 40 px path from
        // 10 to 50.
        assertEquals(List.of("d", "a10", "e30", "e10"), recorder.calls);
        touch(view, MotionEvent.ACTION_UP, 20, 50.0f);
        assertEquals(6, recorder.calls.size());
        // The up adds exactly b and c; their order is not checked.
        assertEquals(true, recorder.calls.containsAll(List.of("b", "c")));
    }

    @Test
    public void aPressWithinTheSlopIsOnlyDownAndUp() {
        Recorder recorder = new Recorder();
        AndroidComposeView view = handle(recorder);
        touch(view, MotionEvent.ACTION_DOWN, 0, 10.0f);
        touch(view, MotionEvent.ACTION_MOVE, 5, 17.0f);
        touch(view, MotionEvent.ACTION_UP, 10, 17.0f);
        // The next gesture is reported again.
        touch(view, MotionEvent.ACTION_DOWN, 20, 30.0f);
        // A 7 px move never passes the slop, so no a or e appears; the up gives b, and the next
        // down starts a new gesture with d.
        assertEquals(List.of("d", "b", "d"), recorder.calls);
    }
}
