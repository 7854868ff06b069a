package unnamed;

import android.net.Uri;

/**
 * MainContent's navigation callbacks over the controller: kind 7 opens an app's page by its id
 * (the updates and profile screens' open), kind 0 a profile by its public key (the app page's and
 * the stacks' profile links), the routes ContinuationLambda kind 7 opens for deep links.
 */
public final class NavigateLambda implements Function1 {
    public final Object navController;
    public final int kind;

    public NavigateLambda(Object navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        NavigationController navigator = (NavigationController) navController;
        // ActionBlock 21 (a profile page's activity line) hands kind 7 the line's app.
        String id = target instanceof AppRelease ? ((AppRelease) target).appId : (String) target;
        AppNavigator.open(navigator, kind == 7 ? Routes.appRoute(id, null) : "profile/" + Uri.encode(id));
        return Unit.INSTANCE;
    }
}
