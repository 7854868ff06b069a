package unnamed;

/** Layout helpers of the catalog screens. */
public final class LayoutKit {
    private LayoutKit() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return RememberHelper.materialize(composer, modifier);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.Divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Whether a pager's fling or drag of this velocity goes to later pages (a positive velocity). */
    public static boolean isScrollingForward(PagerState pagerState, float velocity) {
        return velocity > 0.0f;
    }

    /** How far a pager is scrolled, in pixels: its current page and the fraction of a page past it. */
    public static float currentPageOffset(PagerState pagerState) {
        return (pagerState.currentPage() + pagerState.offsetFraction()) * pagerState.getPageSizeWithSpacing();
    }
}
