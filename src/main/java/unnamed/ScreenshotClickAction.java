package unnamed;

/** Click on a release's screenshot (ListItemContent2): opens it through the navigation state, which waits for NavigationState to come in. */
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
        throw new IllegalStateException("ScreenshotClickAction has no body yet");
    }
}
