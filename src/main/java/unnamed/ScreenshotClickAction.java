package unnamed;

/** Click on a release's screenshot (ListItemContent2): keeps its url as the screenshot that the page opens (the page's gallery state). */
public final class ScreenshotClickAction implements Function0 {
    public final Object release;
    public final String url;
    public final Object navigation;

    public ScreenshotClickAction(Object release, String url, Object navigation) {
        this.release = release;
        this.url = url;
        this.navigation = navigation;
    }

    @Override
    public Object invoke() {
        ((MutableState) navigation).setValue(url);
        return Unit.INSTANCE;
    }
}
