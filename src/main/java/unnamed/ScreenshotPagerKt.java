package unnamed;

/** A screenshot page of the package screen's pager (ScreenContentLambda); no file holds its body. */
public final class ScreenshotPagerKt {
    private ScreenshotPagerKt() {
    }

    public static void ScreenshotPage(boolean selected, Function1 onToggle, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("ScreenshotPagerKt.ScreenshotPage is not reached: nothing builds ScreenContentLambda kind 3, the screenshot pager's page");
    }
}
