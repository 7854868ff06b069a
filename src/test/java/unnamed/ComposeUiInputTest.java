/*
 * Robolectric tests for input and layout details: a hover exit that waits for the main looper,
 * text state kept per layout direction, a selectable row's clicks and semantics, and alignment
 * lines read during placement and lookahead measurement. The tests measure and place small
 * hand-built LayoutNode trees, either directly or through an AndroidComposeView. They then check
 * the values seen inside the measure and placement blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiInputTest {
    private static MotionEvent event(int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and position vary.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void aHoverExitIsSentWhenTheLooperRunsUnlessATouchComesFirst() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AndroidComposeView view = new AndroidComposeView(activity, null);
        activity.setContentView(view);
        List<Integer> seen = new ArrayList<>();
        view.setOnHoverListener((v, e) -> seen.add(e.getActionMasked()));
        view.dispatchHoverEvent(event(MotionEvent.ACTION_HOVER_ENTER, 5, 5));
        view.dispatchHoverEvent(event(MotionEvent.ACTION_HOVER_EXIT, 5, 5));
        // The exit is held back, so only the enter has arrived before the looper runs.
        assertEquals(List.of(MotionEvent.ACTION_HOVER_ENTER), seen);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper delivers the held exit.
        assertEquals(List.of(MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_EXIT), seen);

        view.dispatchHoverEvent(event(MotionEvent.ACTION_HOVER_ENTER, 5, 5));
        view.dispatchHoverEvent(event(MotionEvent.ACTION_HOVER_EXIT, 5, 5));
        // The down arrives before the looper runs, and the count of 3 below shows the second exit
        // is never delivered.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 5, 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, seen.size());
    }

    @Test
    public void textIntrinsicsAreKeptForOneDirectionAndResolvedAgainForAnother() {
        nk3 text = new nk3(new StyledText("ab"), TextStyle.d, true, DrawSettings.DEFAULT_DENSITY, null, 0);
        text.a(LayoutDirection.Ltr);
        pr ltr = text.j;
        // Asking again with the same direction keeps the same j object.
        text.a(LayoutDirection.Ltr);
        assertSame(ltr, text.j);
        assertEquals(4, ltr.style.paragraphStyle.textDirection);
        assertEquals(TextUnits.sp(14), ltr.style.spanStyle.b);
        // A different direction is expected to replace j, with textDirection 5 in place of 4.
        text.a(LayoutDirection.Rtl);
        assertNotSame(ltr, text.j);
        assertEquals(5, text.j.style.paragraphStyle.textDirection);
    }

    @Test
    public void aSelectableClicksOnlyWhenThePointerComesUpInsideIt() {
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication(), null);
        LayoutNode row = new LayoutNode();
        // The row is a fixed 50 by 20 and becomes the root's only child.
        row.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(50, 20, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        int[] clicks = {0};
        row.setModifier(SignatureUtils.selectable(ModifierCompanion.INSTANCE, true, new Role(3), () -> clicks[0]++));
        view.getRoot().insertAt(0, row);
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);
        view.layout(0, 0, 100, 100);

        // Down at 10,10 and up at 12,10 both fall inside the 50 by 20 row, giving one click.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 12, 10));
        assertEquals(1, clicks[0]);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        // x 70 lies past the row's 50 px width, and although the up lands back inside at 12, no
        // click is expected.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 70, 10));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 12, 10));
        assertEquals(1, clicks[0]);

        SemanticsSettings semantics = row.collapsedSemantics();
        // The true passed to selectable shows up as the selected property, and the role comes back
        // equal to the one passed.
        assertEquals(Boolean.TRUE, semantics.props.get(SemanticsProperties.selected));
        assertEquals(new Role(3), semantics.props.get(SemanticsProperties.role));
    }

    @Test
    public void aPlacementFindsALineThatANodeAroundProvidesInItsOwnCoordinates() {
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        parent.insertAt(0, child);
        parent.setMeasurePolicy((scope, measurables, constraints) -> {
            // The child is measured up to 100 by 100 whatever the parent receives, with 0 and 10
            // passed alongside its placeable.
            nk2 placeable = ((Measurable) measurables.get(0)).measure(Constraints.of(0, 100, 0, 100));
            return scope.layout(100, 100, java.util.Collections.emptyMap(), new le1(placeable, 0, 10, 0));
        });
        AlignmentLine line = new AlignmentLine(null, 0);
        float[] seen = {0.0f};
        child.setMeasurePolicy((scope, measurables, constraints) -> scope.layout(40, 40, java.util.Collections.emptyMap(), placer -> {
            // Read during the child's own placement, so the value is in the child's coordinates.
            seen[0] = ((Placer) placer).c(line);
            return Unit.INSTANCE;
        }));
        parent.measure(Constraints.of(0, 100, 0, 100));
        parent.place(0, 0);
        // Nothing around the child provides the line yet, so NaN comes back.
        assertTrue(Float.isNaN(seen[0]));

        ld1 lines = new ld1();
        // b and c are matching one-element arrays: this line at 30.
        lines.b = new AlignmentLine[] {line};
        lines.c = new float[] {30.0f};
        parent.innerCoordinator.t = lines;
        parent.place(0, 0);
        // Worked: the parent's 30, less the 10 passed with the child's placement, gives 20.
        assertEquals(20.0f, seen[0], 0.0f);
        // After reading the line, the child is expected among its readers on the parent's inner
        // coordinator.
        assertTrue(parent.innerCoordinator.lineReaders.get(line).contains(child));
    }

    /** A layout modifier that pads what it wraps by 5 on each side. */
    static final class Pad5 extends ModifierNodeElement {
        @Override
        public ModifierNode create() {
            return new Node();
        }

        static final class Node extends ModifierNode implements LayoutModifierNode {
            @Override
            public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
                // Caps the wrapped content at 10 below the incoming max width and at 100 high,
                // then reports 10 more each way and passes 5,5 with the placeable.
                nk2 placeable = measurable.measure(Constraints.of(0, Constraints.maxWidth(constraints) - 10, 0, 100));
                return scope.layout(placeable.h + 10, placeable.i + 10, java.util.Collections.emptyMap(), new le1(placeable, 5, 5, 0));
            }
        }
    }

    @Test
    public void aLookaheadPassMeasuresThroughModifiersAndFindsChildLinesWhereTheyArePlaced() {
        AlignmentLine line = new AlignmentLine(null, 0);
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        parent.insertAt(0, child);
        boolean[] lookingAhead = {false};
        child.setMeasurePolicy((scope, measurables, constraints) -> {
            lookingAhead[0] = scope.isLookahead();
            // The child reports the line at 7 within its 20 by 10.
            return scope.layout(20, 10, java.util.Map.of(line, 7), placer -> Unit.INSTANCE);
        });
        parent.setMeasurePolicy((scope, measurables, constraints) -> {
            nk2 placeable = ((Measurable) measurables.get(0)).measure(constraints);
            return scope.layout(50, 50, java.util.Collections.emptyMap(), new le1(placeable, 3, 4, 0));
        });
        parent.setModifier(new Pad5());

        nk2 measured = parent.M.q.measure(Constraints.of(0, 100, 0, 100));
        // 60 is the parent's 50 plus Pad5's 10.
        assertEquals(60, measured.g0());
        // Measuring through parent.M.q ran the child's policy with a scope that reports lookahead.
        assertTrue(lookingAhead[0]);
        assertEquals(qn1.InMeasureBlock, child.M.q.q);
        // The child's line at 7, placed at y 4 inside the padding of 5.
        assertEquals(11, ((hx1) parent.innerCoordinator.a0).Z(line));
        // 16 adds Pad5's 5 to the 11 found inside it.
        assertEquals(16, parent.M.q.Z(line));
        // A line nobody reports gives Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, parent.M.q.Z(new AlignmentLine(null, 1)));
    }
}
