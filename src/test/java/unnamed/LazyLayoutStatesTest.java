/*
 * Tests PagerState scrolling and a lazy layout's scoped state registry under Robolectric. Pagers
 * come from pager, which fixes n(). A scroll block is run directly through PagerState.s with a
 * continuation from caller. animateScrollToPage instead runs in a job from AnimationTest.launch
 * and advances as the main looper is idled. Pixel amounts and page results are checked only after
 * layoutInfo has been set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LazyLayoutStatesTest {
    /**
     * An anonymous PagerState whose n() returns the given count; with 3 the tests expect
     * currentPage to stop at 2.
     */
    private static PagerState pager(int pages) {
        return new PagerState(0.0f, 0) {
            @Override
            public int n() {
                return pages;
            }
        };
    }

    /**
     * A continuation whose completion ignores its result and whose invokeSuspend hands the result
     * straight back. That is enough to call a suspending function from Java and see whether it
     * returned at once.
     */
    private static ContinuationImpl caller() {
        kotlin.coroutines.Continuation<Object> end = new kotlin.coroutines.Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        };
        return new ContinuationImpl(end) {
            public Object invokeSuspend(Object result) { return result; }
        };
    }

    /** A scroll block moves the pager by pixels, page by page, and stops at the last page. */
    @Test
    public void scrollMovesPagesWithinBounds() {
        PagerState state = pager(3);
        state.layoutInfo.setValue(new zg2(90, 10, Orientation.Horizontal));
        // Filled by the block with what each scrollBy consumed.
        float[] consumed = new float[2];
        Function2 block = (scope, frame) -> {
            consumed[0] = ((d13) scope).scrollBy(130f);
            consumed[1] = ((d13) scope).scrollBy(1000f);
            return Unit.INSTANCE;
        };
        // Getting Unit back here shows the scroll finished without suspending.
        assertSame(Unit.INSTANCE, PagerState.s(state, InputMode.Default, block, caller()));
        assertEquals(130f, consumed[0], 0.001f);
        // Of 1000 more pixels only 70 are taken: with the first 130 that makes 200, where the last
        // page is reached.
        assertEquals(70f, consumed[1], 0.001f);
        assertEquals(2, state.currentPage());
        assertEquals(0f, state.offsetFraction(), 0.001f);
        // Scrolling back by 300 gives only -200, which returns to page 0, so nothing moves past
        // the first page either.
        assertEquals(-200f, state.k.e(-300f), 0.001f);
        assertEquals(0, state.currentPage());
        assertEquals(Boolean.FALSE, state.D.getValue());
    }

    /** Before a measure has given the page size, a scroll moves nothing. */
    @Test
    public void noScrollBeforeLayout() {
        PagerState state = pager(3);
        // No layoutInfo has been set, so none of the 50 pixels are consumed.
        assertEquals(0f, state.k.e(50f), 0f);
        assertEquals(0, state.currentPage());
    }

    /** animateScrollToPage moves frame by frame and settles exactly on the page asked for. */
    @Test
    public void animateScrollToPageSettlesOnThePage() {
        PagerState state = pager(4);
        state.layoutInfo.setValue(new zg2(100, 0, Orientation.Horizontal));
        // Page 9 lies past the last of the 4 pages, and the animation is expected to end on page
        // 3.
        Job job = AnimationTest.launch((scope, cont) -> PagerScroller.animateScrollToPage(state, 9, (kotlin.coroutines.Continuation) cont));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // After 50 ms of looper time the animation is under way and D reads true.
        assertEquals(Boolean.TRUE, state.D.getValue());
        // 3000 ms more is enough for the animation to finish and the job to complete.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(true, job.isCompleted());
        assertEquals(3, state.currentPage());
        assertEquals(0f, state.offsetFraction(), 0.0001f);
    }

    /** A lazy layout's registry saves only values the registry around it can save, and hands back what was restored. */
    @Test
    public void scopedRegistrySavesWhatItsParentCan() {
        StateRegistry parent = new StateRegistry(null, value -> value instanceof String);
        // The registry wraps parent, a restored map of "k" to a one-element list, and a
        // SaveableStateHolder.
        ScopedRegistry registry = new tr1(parent, java.util.Map.of("k", java.util.List.of("v")), new SaveableStateHolder(null));
        assertEquals(true, registry.canBeSaved("text"));
        // canBeSaved follows the parent's rule, which accepts only strings.
        assertEquals(false, registry.canBeSaved(1));
        // The single restored value for "k" comes back on its own, not inside its list.
        assertEquals("v", registry.consumeRestored("k"));
    }
}
