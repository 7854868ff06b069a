package unnamed;

/** rememberLazyListState (ListStates.remember) under the name the release rows use. */
public final class ContentScaleModes {
    private ContentScaleModes() {
    }

    public static ListState remember(Composer composer) {
        return ListStates.remember(composer);
    }
}
