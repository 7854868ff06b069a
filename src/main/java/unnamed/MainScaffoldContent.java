/*
 * Draws a full-screen column holding the navigation host and, below it, a row of tabs. The fields
 * captured at construction are read on each recomposition: the graph builder receives twelve of
 * them, while the bar reads currentRoute, appCount, routeAction and profileState. Tapping a tab
 * only hands its route to routeAction; this class does not navigate itself.
 */
package unnamed;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;

/**
 * MainActivity's scaffold content (MainContent provides the app's locals around it): the navigation
 * host over AppNavGraphBuilder's graph, starting at "home", above the bottom bar of the top-level
 * routes. A tab goes through routeAction; updates shows appCount, me the account's avatar.
 */
public final class MainScaffoldContent implements Function2 {
    public final String currentRoute;
    public final int appCount;
    public final Function1 routeAction;
    public final State profileState;
    public final NavigationController navController;
    public final MainActivity activity;
    public final CatalogClient catalogClient;
    public final Function1 navigateAction;
    public final Function2 navigateEffect;
    public final Function1 openAction;
    public final boolean enabled;
    public final HomeViewModel homeViewModel;
    public final State homeState;
    public final Function2 launchEffect;
    public final Function1 requestAction;

    public MainScaffoldContent(String currentRoute, int appCount, Function1 routeAction, State profileState,
            NavigationController navController, MainActivity activity, CatalogClient catalogClient, Function1 navigateAction,
            Function2 navigateEffect, Function1 openAction, boolean enabled, HomeViewModel homeViewModel, State homeState,
            Function2 launchEffect, Function1 requestAction) {
        this.currentRoute = currentRoute;
        this.appCount = appCount;
        this.routeAction = routeAction;
        this.profileState = profileState;
        this.navController = navController;
        this.activity = activity;
        this.catalogClient = catalogClient;
        this.navigateAction = navigateAction;
        this.navigateEffect = navigateEffect;
        this.openAction = openAction;
        this.enabled = enabled;
        this.homeViewModel = homeViewModel;
        this.homeState = homeState;
        this.launchEffect = launchEffect;
        this.requestAction = requestAction;
    }

    /**
     * A bias of 0 centres children horizontally in the column policies used here.
     */
    static final BiasAlignment.Horizontal CENTER = new BiasAlignment.Horizontal(0.0f);

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipping is allowed only when the low two bits of changed are 2; if the composer then
        // agrees, the whole group is skipped and nothing below runs.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The screen fills all available space over the screen background colour, with a
        // rectangular shape so nothing is clipped.
        Modifier screen = BackgroundKt.background(SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE), AppColors.SCREEN_BACKGROUND,
                FrontMatter.RectangleShape);
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, CENTER, composer, 0),
                RememberHelper.materialize(composer, screen), () -> {
                    AppNavGraphBuilder graph = new AppNavGraphBuilder(navigateAction, openAction, requestAction, routeAction,
                            navigateEffect, launchEffect, catalogClient, navController, homeState, homeViewModel, activity, enabled);
                    // The host gets weight 1 with fill true, so it takes all the height the bar
                    // leaves and the bar stays at the bottom.
                    NavHosts.NavHost(navController, "home", new WeightElement(1.0f, true), graph, composer, 0);
                    bottomBar(composer);
                });
        return Unit.INSTANCE;
    }

    /** One tab per top-level route, in Routes' order; the selected one in the primary text colour. */
    void bottomBar(Composer composer) {
        // The bar spans the full width on the surface colour; its tabs each take an equal weight
        // of 1.
        Modifier bar = BackgroundKt.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), AppColors.surface,
                FrontMatter.RectangleShape);
        BoxLayout.layout(composer, RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 0),
                RememberHelper.materialize(composer, bar), () -> {
                    for (Object route : Routes.topLevel) {
                        // A movable group keyed by the route ties each tab's remembered state to
                        // its route rather than its position, so reordering Routes.topLevel keeps
                        // state with the right tab.
                        composer.startMovableGroup(-1090541427, route);
                        tab((String) route, composer);
                        composer.endMovableGroup();
                    }
                });
    }

    void tab(String route, Composer composer) {
        // A null currentRoute selects no tab, since equals(null) is false.
        boolean selected = route.equals(currentRoute);
        long color = selected ? AppColors.textPrimary : AppColors.secondaryText;
        String label = StringResources.stringResource(labelOf(route), composer);
        // The label doubles as the click label, and the test tag is "tab:" plus the route, for
        // example "tab:me".
        Modifier modifier = SemanticsModifiers.testTag(CoroutineHelpers.clickable(new WeightElement(1.0f, true), true, label, null, () -> {
            routeAction.invoke(route);
            return Unit.INSTANCE;
        }, 4), "tab:" + route);
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, CENTER, composer, 0),
                RememberHelper.materialize(composer, PaddingKt.padding(modifier, 8.0f)), () -> {
                    // The account tab shows an avatar; a null profile passes null picture and name
                    // to Avatar.
                    if ("me".equals(route)) {
                        Profile profile = (Profile) profileState.getValue();
                        Avatars.Avatar(null, profile != null ? profile.pictureUrl : null, null,
                                ClipModifiers.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0f), RoundedCornerShapes.circle),
                                profile != null ? profile.name : null, composer, 0);
                    }
                    // The count badge shows only for a positive count: with appCount 3, "3" is
                    // drawn in the accent colour above the label; with 0, only the label shows.
                    if ("updates".equals(route) && appCount > 0) {
                        ComposeRenderer.coloredText(String.valueOf(appCount), null, AppColors.accent, composer, 0);
                    }
                    ComposeRenderer.coloredText(label, null, color, composer, 0);
                });
    }

    /**
     * Any route not listed, including "home", falls back to the home label.
     */
    static int labelOf(String route) {
        switch (route) {
            case "stacks":
                return R.string.stacks;
            case "updates":
                return R.string.updates;
            case "me":
                return R.string.account;
            default:
                return R.string.home;
        }
    }
}
