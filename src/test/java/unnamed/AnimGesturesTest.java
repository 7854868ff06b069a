/*
 * Robolectric tests of the gesture and fling plumbing. The first test lays out one 100 by 100 node
 * in an AndroidComposeView and counts how often a suspend action wrapped in ActionSuspendLambda
 * starts as touches arrive. The second runs AnimatedOffsetUpdate directly with a reversed vertical
 * ScrollLogic and a fake nested scope, then checks the scroll delta and the leftover velocity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Velocity;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimGesturesTest {
    @Test
    public void eachGestureRunsTheActionOnceAndRestartsOnlyWhenAllPointersAreUp() {
        // A one-element array lets the lambda increment the count.
        int[] runs = new int[1];
        // The action awaits one event, as a gesture detector awaits its first down.
        SuspendAction action = (pointerScope, scope, cont) -> {
            runs[0]++;
            return pointerScope.awaitPointerEvent(nl2.Main, (kotlin.coroutines.Continuation) cont);
        };
        // Each run of the pointer-input handler wraps the action in ActionSuspendLambda and
        // invokes it in GlobalScope.
        PointerInputEventHandler handler = (scope, cont) -> new ActionSuspendLambda(scope, action).invoke(GlobalScope.INSTANCE, cont);
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication(), null);
        LayoutNode node = new LayoutNode();
        node.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(100, 100, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        node.setModifier(PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, "g", handler));
        view.getRoot().insertAt(0, node);
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 100, 100);

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 20f, 20f, 0));
        // The down and the move do not start the action a second time while the pointer is still
        // down.
        assertEquals(1, runs[0]);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 20f, 20f, 0));
        // After the up, the action has run again, ready for the next gesture.
        assertEquals(2, runs[0]);
    }

    @Test
    public void aFlingOfAReversedScrollableKeepsTheOtherAxisAndTheCallersSign() throws Throwable {
        float[] scrolled = new float[1];
        // Scrolls 10 in its scope, then leaves half of the velocity.
        FlingBehavior fling = (scope, velocity, cont) -> {
            scope.scrollBy(10f);
            return velocity / 2;
        };
        ScrollLogic logic = new ScrollLogic(Orientation.Vertical, true, fling);
        VelocityHolder holder = new VelocityHolder(new Velocity(1f, 2f));
        NestedScope nested = delta -> {
            scrolled[0] = delta;
            return delta;
        };
        // This continuation ignores its result, so the asserts that follow depend on the fling
        // finishing without suspending.
        new AnimatedOffsetUpdate(logic, holder, new Velocity(3f, 8f)).invoke(nested, new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        assertEquals(-10f, scrolled[0], 0f);
        // The fling's 10 arrives as -10 because the scrollable is reversed; y becomes 8 / 2 = 4
        // with the caller's positive sign, and x stays at the holder's 1 instead of taking the 3
        // passed in.
        assertEquals(new Velocity(1f, 4f), holder.value);
    }
}
