/*
 * Unit tests, without Robolectric, for animation and lazy-list pieces: a ProcessState transition
 * driven by frame times or by its seekable source, the keys and content types a list DSL records,
 * a list state's nearest range, slide offsets, a decay spec and a sheet's anchored drag. Each test
 * builds its objects directly and reads results back, with no composition or frame clock running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TransitionLazyTest {
    /**
     * Identity easing, so the value's fraction equals the time's fraction: 50 ms into a 100 ms
     * tween gives 50 of 100.
     */
    static final EasingCurve LINEAR = fraction -> fraction;

    @Test
    public void transitionAnimatesByPlayTimeAndEndsAtTarget() {
        SeekableProcessSource source = new SeekableProcessSource("a");
        ProcessState transition = new ProcessState(source, null, "t");
        // Starts at 0 with a fresh vector from the float converter; adding it to
        // transition.animations is what lets the transition's frames drive it.
        AnimatedSizeHolder size = new AnimatedSizeHolder(transition, 0.0f, Converters.floatConverter.toVector(0.0f).newVector(), Converters.floatConverter);
        transition.animations.add(size);
        // Opens an a-to-b segment while the source still reports a.
        transition.updateTarget("b");
        assertEquals("a", transition.segment().initialState());
        size.animateToTarget(100.0f, new TweenSpec(100, 0, LINEAR));
        // The first frame only fixes the start time; the second, 50 ms later, gives 50 through
        // LINEAR.
        transition.onFrame(1_000_000_000L);
        transition.onFrame(1_050_000_000L);
        assertEquals(50.0f, (Float) size.getValue(), 0.5f);
        assertTrue(transition.isRunning());
        assertEquals("a", source.currentValue());
        // At 100 ms the tween is done, the transition stops running and the source moves to b.
        transition.onFrame(1_100_000_000L);
        assertEquals(100.0f, (Float) size.getValue(), 0.01f);
        assertFalse(transition.isRunning());
        assertEquals("b", source.currentValue());
    }

    @Test
    public void aSeekHoldsTheTransitionAtItsFractionAndASnapEndsIt() {
        SeekableProcessSource source = new SeekableProcessSource("a");
        ProcessState transition = new ProcessState(source, null, "t");
        source.D(transition);
        AnimatedSizeHolder size = new AnimatedSizeHolder(transition, 0.0f, Converters.floatConverter.toVector(0.0f).newVector(), Converters.floatConverter);
        transition.animations.add(size);
        transition.updateTarget("b");
        size.animateToTarget(100.0f, new TweenSpec(100, 0, LINEAR));
        // Seeking to a quarter puts the value at 25 of 100 and leaves the source at a.
        source.updateFraction(0.25f);
        source.finishAnimation();
        assertTrue(transition.isSeeking());
        assertEquals(25.0f, (Float) size.getValue(), 0.5f);
        assertEquals("a", source.currentValue());
        // snapToTarget ends the seek and moves both the value and the source to the target.
        transition.snapToTarget();
        assertFalse(transition.isSeeking());
        assertEquals(100.0f, (Float) size.getValue(), 0.01f);
        assertEquals("b", source.currentValue());
    }

    @Test
    public void lazyContentKeysTypesAndIntervals() {
        // Builds one header, three rows and a tail: five items, with the rows keyed row0 to row2
        // at indices 1 to 3.
        gr1 content = new gr1(scope -> {
            ListScope list = (ListScope) scope;
            list.item("head", "header", (s, c, f) -> null);
            list.items(3, i -> "row" + i, i -> "row", (s, i, c, f) -> null);
            LazyScope.itemDefault((LazyScope) scope, "tail", "t", (s, c, f) -> null, 1);
            return null;
        });
        assertEquals(5, content.intervals().size);
        assertEquals(1, content.intervals().entryAt(3).startIndex);
        assertEquals("head", content.keyAt(0));
        assertEquals("row2", content.keyAt(3));
        assertEquals("row", content.contentTypeAt(2));
        assertEquals(content.keyAt(4), content.keyAt(4));
        assertFalse("tail".equals(content.keyAt(4)));
        z7 near = new z7(new IntRange(2, 40, 1), content);
        assertEquals(3, near.size());
        assertEquals(3, near.indexOf("row2"));
        assertNull(near.keyAt(0));
        assertEquals(-1, near.indexOf("head"));
    }

    @Test
    public void nearestRangeMovesOnlyWithItsWindow() {
        ListState state = new ListState(0, 0);
        assertEquals(new IntRange(0, 130, 1), state.e.f.getValue());
        Object before = state.e.f.getValue();
        // A move to 29 with offset 10 must hand back the identical object, not just an equal one,
        // so nothing new is published while the window holds.
        state.e.update(29, 10);
        assertTrue(before == state.e.f.getValue());
        // A move to 65 replaces the range from 0..130 with 0..190.
        state.e.update(65, 0);
        assertEquals(new IntRange(0, 190, 1), state.e.f.getValue());
    }

    @Test
    public void slideOffsetsEnterAndLeaveOnOppositeSides() {
        List<Object> seen = new ArrayList<>();
        // Records each value it is given and returns it unchanged, so the offsets below come out
        // of the lambdas and seen counts the calls.
        Function1 record = value -> {
            seen.add(value);
            return value;
        };
        TransitionScope scope = new TransitionScope(null, LayoutDirection.Ltr);
        // With left-to-right layout, the test expects index 0 to keep a 200 offset positive and 1
        // to negate it; the other constructor with 4 and 5 gives the opposite signs.
        assertEquals(200, new SlideOffsetLambda(record, scope, 0).invoke(200));
        assertEquals(-200, new SlideOffsetLambda(record, scope, 1).invoke(200));
        assertEquals(-200, new SlideOffsetLambda(scope, record, 4).invoke(200));
        assertEquals(200, new SlideOffsetLambda(scope, record, 5).invoke(200));
        // Four invocations, four recorded values: each lambda passes through record once.
        assertEquals(4, seen.size());
    }

    @Test
    public void decaySettlesAtItsTargetWithFallingVelocity() {
        DecaySpec decay = new DecaySpec(1.0f, 0.1f);
        // Time the decay takes from a start velocity of 1000.
        long end = decay.durationNanos(1000.0f);
        // At that end time the value sits within 0.1 of the target the spec computes for the same
        // start.
        assertEquals(decay.targetValue(0.0f, 1000.0f), decay.valueAt(end, 0.0f, 1000.0f), 0.1f);
        assertTrue(decay.velocityAt(end / 2, 1000.0f) < 1000.0f);
        // A start velocity of 0.05 gives a duration of zero.
        assertEquals(0L, decay.durationNanos(0.05f));
    }

    @Test
    public void sheetDragStaysWithinAnchorsAndSnapsToNearest() {
        SheetState sheet = new SheetState(false, SheetValue.Hidden);
        // Anchors at 1000, 500 and 0; the Hidden start puts the offset at 1000.
        sheet.d.updateAnchors(new SheetAnchors(java.util.Map.of(SheetValue.Hidden, 1000.0f, SheetValue.PartiallyExpanded, 500.0f, SheetValue.Expanded, 0.0f)));
        assertEquals(1000.0f, (Float) sheet.d.offset.getValue(), 0.0f);
        // Dragging down by 100 at the bottom anchor consumes nothing.
        assertEquals(0.0f, sheet.d.dispatchRawDelta(100.0f), 0.0f);
        // Dragging up by 600 is consumed fully, from 1000 to 400, still below the top anchor at 0.
        assertEquals(-600.0f, sheet.d.dispatchRawDelta(-600.0f), 0.0f);
        // The new anchors drop Hidden; at offset 400 the current value becomes PartiallyExpanded,
        // 50 from 450 against 400 from 0.
        sheet.d.updateAnchors(new SheetAnchors(java.util.Map.of(SheetValue.Expanded, 0.0f, SheetValue.PartiallyExpanded, 450.0f)));
        assertEquals(SheetValue.PartiallyExpanded, sheet.getCurrentValue());
        assertTrue((Boolean) sheet.d.d.l(SheetValue.Expanded));
    }
}
