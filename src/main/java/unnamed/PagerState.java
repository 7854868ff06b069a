package unnamed;

import java.util.ArrayList;

/**
 * The state of a pager: which page is current and how far it is scrolled off (a fraction of a
 * page, in [-0.5, 0.5]), and the page layout of the last measure. Subclasses give the page count
 * (n). Scrolling moves one position along the pages: a delta in pixels becomes a new current page
 * and fraction, kept between the first and the last page.
 */
public abstract class PagerState {
    /** The current page (index), its offset, and the range of pages near it whose keys are kept. */
    public final ListScrollPosition d;
    private final FloatState fraction;
    /** The current page's offset in pixels (the fraction of a page times its size with spacing). */
    public float f;
    /** Takes raw scroll deltas (positive towards later pages) and gives back the part consumed. */
    public final DeltaScrollable k = new DeltaScrollable(delta -> performScroll((Float) delta));
    /** Whether the last scroll went towards later pages: a snap then goes on to the next page. */
    public final MutableState D = new MutableState(Boolean.FALSE);
    /** The page layout of the last measure (page size, spacing, orientation). */
    public final MutableState layoutInfo = new MutableState(new zg2(0, 0, Orientation.Horizontal));
    /** The density the pager was last measured with. */
    public Density density = new DensityValue(1.0f, 1.0f);
    /** The pages pinned to stay composed while out of view. */
    public final ArrayList itemScope = new ArrayList();

    public PagerState(float currentPageOffsetFraction, int currentPage) {
        d = new ListScrollPosition(currentPage, 0, 30, 100);
        fraction = new FloatState(currentPageOffsetFraction);
    }

    /** The number of pages. */
    public abstract int n();

    public final int pageCount() {
        return n();
    }

    /** The current page. */
    public final int k() {
        return d.index.getIntValue();
    }

    public final int currentPage() {
        return k();
    }

    /** How far the current page is scrolled off its snapped position, as a fraction of a page. */
    public final float l() {
        return fraction.getFloatValue();
    }

    public final float offsetFraction() {
        return l();
    }

    public final zg2 m() {
        return (zg2) layoutInfo.getValue();
    }

    public final zg2 getLayoutInfo() {
        return m();
    }

    /** The page size of the last measure. */
    public final int o() {
        return m().b;
    }

    /** The page size plus the spacing between pages: the distance from one page to the next. */
    public final int p() {
        return m().b + m().c;
    }

    public final int getPageSizeWithSpacing() {
        return p();
    }

    /**
     * Moves by delta pixels (positive towards later pages) within the first and the last page and
     * gives back the part moved; nothing moves before a measure has given the page size.
     */
    final float performScroll(float delta) {
        int step = p();
        int count = n();
        if (step <= 0 || count <= 0) {
            return 0.0f;
        }
        if (delta != 0.0f) {
            D.setValue(delta > 0.0f);
        }
        float position = (k() + l()) * step;
        float target = Math.max(0.0f, Math.min(position + delta, (float) (count - 1) * step));
        float pages = target / step;
        int page = Math.round(pages);
        f = (pages - page) * step;
        d.update(page, Math.round(f));
        fraction.setFloatValue(pages - page);
        return target - position;
    }

    /** Runs block in this pager's scroll scope (suspending); at most one scroll runs at a time. */
    public static Object s(PagerState state, InputMode priority, Function2 block, Continuation continuation) {
        ContinuationState3 frame;
        if (continuation instanceof ContinuationState3 && (((ContinuationState3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState3) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState3(state, (ContinuationImpl) continuation);
        }
        if (frame.label == 0) {
            zj1.j0(frame.result);
            frame.state = state;
            frame.savedValue = priority;
            frame.label = 1;
            if (state.k.scroll(priority, block, frame) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        } else if (frame.label == 1) {
            zj1.j0(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** page within the pages there are (0 while there are none). */
    public final int coercePage(int page) {
        int count = n();
        return count <= 0 ? 0 : Math.max(0, Math.min(page, count - 1));
    }

    /** Makes page current, scrolled off by fraction of a page (forceRemeasure: the next measure places it). */
    public final void snapToPage(float pageOffsetFraction, int page, boolean forceRemeasure) {
        f = pageOffsetFraction * p();
        d.update(page, Math.round(f));
        fraction.setFloatValue(pageOffsetFraction);
    }

    /** Waits until the pager can be scrolled: it can at once (a scroll before the first measure moves nothing). */
    public final Object awaitReady(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
