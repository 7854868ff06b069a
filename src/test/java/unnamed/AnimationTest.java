/*
 * Robolectric tests of the animation layer: a float animatable driven by the main looper's frame
 * clock, spring and delayed tween specs evaluated directly by play time, the standard easing
 * curve, an animated float state inside a composition, and the merging of enter transitions.
 * Time-based tests advance the clock with ShadowLooper.idleMainLooper, and coroutines start
 * through launch on the main dispatcher, so idling the looper also runs them. Spec play times are
 * in nanoseconds: a 100 ms tween plus a 50,000,000 delay lasts 150,000,000.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    /**
     * An identity curve, so a tween's fraction of time equals its fraction of distance.
     */
    static final EasingCurve LINEAR = fraction -> fraction;

    static Job launch(Function2 block) {
        return Launchers.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, block, 3);
    }

    static float value(FlowRepository animatable) {
        return ((Number) animatable.getValue()).floatValue();
    }

    @Test
    public void animateToFollowsTheFrameClockUntilTheTarget() {
        FlowRepository animatable = new FlowRepository(0.0f, Converters.floatConverter, null, 8);
        // A 160 ms linear tween from 0 to 1 suspends inside the coroutine and moves forward only
        // as the looper is idled.
        Job job = launch((scope, cont) -> animatable.animateTo(1.0f, new TweenSpec(160, 0, LINEAR), 0.0f, null, (Continuation) cont));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        float midway = value(animatable);
        // 100 ms into 160 ms is 0.625 on a linear curve; the loose 0.2 to 0.8 bounds allow for
        // frame timing.
        assertTrue(midway > 0.2f && midway < 0.8f);
        assertTrue(animatable.isRunning());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // 300 ms in total is well past 160 ms, so the value ends exactly at 1 and the job
        // completes.
        assertEquals(1.0f, value(animatable), 0.0f);
        assertFalse(animatable.isRunning());
        assertTrue(job.isCompleted());
        // The velocity in c.velocityVector is back to 0 at the end.
        assertEquals(0.0f, animatable.c.velocityVector.get(0), 0.0f);
    }

    @Test
    public void snapToCancelsTheRunningAnimationAndSetsValueAndTarget() {
        FlowRepository animatable = new FlowRepository(0.0f, Converters.floatConverter, null, 8);
        Job running = launch((scope, cont) -> animatable.animateTo(1.0f, new TweenSpec(1000, 0, LINEAR), 0.0f, null, (Continuation) cont));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // snapTo runs as a separate coroutine while the 1000 ms tween is still running.
        launch((scope, cont) -> animatable.snapTo(5.0f, (Continuation) cont));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(running.isCancelled());
        assertEquals(5.0f, value(animatable), 0.0f);
        // e holds the target, so the snap sets both the value and the target to 5.
        assertEquals(5.0f, animatable.e.getValue());
        assertFalse(animatable.isRunning());
    }

    @Test
    public void underdampedSpringOvershootsThenSettlesOnTheTarget() {
        TargetAnimation animation = new TargetAnimation(new SpringSpec(0.2f, 400.0f, null), Converters.floatConverter, 0.0f, 1.0f, null);
        float max = 0.0f;
        // Sampling every 5,000,000 ns (5 ms) up to c(), the duration, finds the peak.
        for (long t = 0; t < animation.c(); t += 5_000_000L) {
            max = Math.max(max, (Float) animation.b(t));
        }
        // A peak above 1.2 is the overshoot; the duration stays under 10 s, and at c() the value
        // is exactly 1 and g reports finished.
        assertTrue(max > 1.2f);
        assertTrue(animation.c() > 0L && animation.c() < 10_000_000_000L);
        assertEquals(1.0f, (Float) animation.b(animation.c()), 0.0f);
        assertTrue(animation.g(animation.c()));
    }

    @Test
    public void standardEasingStartsFastAndEndsSlowly() {
        EasingCurve easing = EasingDefaults.standard;
        assertEquals(0.0f, easing.transform(0.0f), 0.0f);
        assertEquals(1.0f, easing.transform(1.0f), 0.0f);
        assertTrue(easing.transform(0.5f) > 0.7f);
        assertTrue(easing.transform(0.9f) > easing.transform(0.8f));
    }

    @Test
    public void delayedSpecHoldsTheInitialValueDuringItsDelay() {
        av3 spec = new DelayedSpecProvider(new TweenSpec(100, 0, LINEAR), 50_000_000L).a(Converters.floatConverter);
        AnimationVector from = new AnimationVector(0.0f), to = new AnimationVector(10.0f), v = new AnimationVector(0.0f);
        // 40 ms is inside the 50 ms delay, so the value stays at from.
        assertEquals(0.0f, spec.l(40_000_000L, from, to, v).get(0), 0.0f);
        // At 100 ms the tween is 50 ms into its 100 ms, halfway from 0 to 10 on the linear curve,
        // so 5.
        assertEquals(5.0f, spec.l(100_000_000L, from, to, v).get(0), 0.01f);
        assertEquals(150_000_000L, spec.durationNanos(from, to, v));
    }

    @Test
    public void animatedFloatStateMovesToEachNewTargetAcrossFrames() {
        CompositionRunner runner = new CompositionRunner();
        CompositionImpl composition = new CompositionImpl(runner, new ComposeRuntimeTest.TreeApplier());
        MutableState target = StateFactory.mutableStateOf(0.0f);
        java.util.List<Float> seen = new java.util.ArrayList<>();
        composition.setContent(new ComposableLambdaImpl((Function2) (c0, changed) -> {
            // Each composition pass reads target and records the current animated value, so seen
            // gathers the values across frames.
            State animated = qe.a((Float) target.getValue(), qe.a, null, (Composer) c0, 0, 8);
            seen.add((Float) animated.getValue());
            return Unit.INSTANCE;
        }, true, 3));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        target.setValue(100.0f);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(100.0f, seen.get(seen.size() - 1), 0.0f);
        // The last value reached 100, and at least one value in between was seen, so the move
        // spans more than one frame.
        assertTrue(seen.stream().anyMatch(v -> v > 1.0f && v < 99.0f));
    }

    @Test
    public void combinedEnterTransitionKeepsItsOwnPartsAndTakesTheOthersMissingOnes() {
        SlideTransition ownSlide = new SlideTransition(size -> size, new TweenSpec(150, 0, LINEAR));
        FadeTransition fade = new FadeTransition(0.0f, new TweenSpec(90, 0, LINEAR));
        EnterTransition slideIn = new EnterTransition(new TransitionData(null, ownSlide, null, null, null, 125));
        EnterTransition other = new EnterTransition(new TransitionData(fade,
                new SlideTransition(size -> 0, new TweenSpec(300, 0, LINEAR)), null, null, null, 124));
        // slideIn has only a slide, while other has a fade and its own slide; combining them keeps
        // slideIn's slide and takes other's fade.
        EnterTransition both = slideIn.a(other);
        assertTrue(both.data.slide == ownSlide && both.data.fade == fade);
        assertEquals(EnterTransition.NONE, EnterTransition.NONE.a(EnterTransition.NONE));
        // The combined transition differs from slideIn, which has no fade.
        assertFalse(both.equals(slideIn));
    }
}
