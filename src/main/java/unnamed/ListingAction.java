package unnamed;

/** Listing clicks that R8 merged, by kind: 1 opens the page of the listed release's app. */
public final class ListingAction implements Function0 {
    public final NavigationController navigator;
    public final AppRelease release;
    public final int kind;

    public ListingAction(NavigationController navigator, AppRelease release, int kind) {
        this.navigator = navigator;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("ListingAction kind " + kind + " is not created by any file");
        }
        AppNavigator.open(navigator, Routes.appRoute(release.appId, null));
        return Unit.INSTANCE;
    }
}
