package unnamed;

/** An update row's click: opens the details of the row's app. */
public final class Actions implements Function0 {
    public final NavigationController navigator;
    public final AppUpdateItem request;
    public final int kind;

    public Actions(NavigationController navigator, AppUpdateItem request, int kind) {
        this.navigator = navigator;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppNavigator.open(navigator, Routes.appRoute(request.release.appId, null));
        return Unit.INSTANCE;
    }
}
