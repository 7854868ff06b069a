/*
 * Registers the app's navigation destinations on the graph builder passed to invoke, pairing each
 * route string with a composable lambda built from the content callbacks, controllers and state
 * held in the fields. Seven routes take no arguments; the stack, app and profile routes declare
 * named arguments. Each of those arguments takes its type, nullability and default flag from an
 * ArgumentSpec after configure() runs. Every dependency must be stored by the constructor before
 * invoke runs, because each screen object captures them when it is registered.
 */
package unnamed;

import dev.welsalio.app.MainActivity;

import java.util.List;

/**
 * Fields are final and set only in the constructor, so one instance always registers the same
 * screens with the same dependencies.
 */
public final class AppNavGraphBuilder implements Function1 {
    public final MainActivity activity;
    public final CatalogClient navController;

    /**
     * The content callbacks are shared among screens; homeContent, for example, goes to home,
     * updates, me, saved, stack and profile, so changing its contract affects all six.
     */
    public final Function1 homeContent;
    public final Function1 appContent;
    public final Function1 profileContent;
    public final Function2 stacksContent;
    public final Function2 savedContent;
    public final Function1 commentContent;

    public final NavigationController session;
    public final State settingsState;
    public final UpdatesState updatesState;

    /**
     * Only the stacks screen uses this, and it is captured as a value, so later sign-in changes
     * are not seen by this instance.
     */
    public final boolean isSignedIn;

    public AppNavGraphBuilder(Function1 homeContent, Function1 profileContent, Function1 appContent, Function1 commentContent, Function2 stacksContent, Function2 savedContent, CatalogClient navController, NavigationController session, State settingsState, UpdatesState updatesState, MainActivity activity, boolean isSignedIn) {
        this.navController = navController;
        this.activity = activity;
        this.homeContent = homeContent;
        this.session = session;
        this.stacksContent = stacksContent;
        this.profileContent = profileContent;
        this.isSignedIn = isSignedIn;
        this.updatesState = updatesState;
        this.settingsState = settingsState;
        this.savedContent = savedContent;
        this.appContent = appContent;
        this.commentContent = commentContent;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphBuilder navGraphBuilder = (GraphBuilder) obj;
        int stable = MainActivity.STABLE;
        // Dereferences the builder so a null argument fails with NullPointerException before any
        // route is added.
        navGraphBuilder.getClass();

        // The same SearchScreenBinder class backs both home and updates, with different
        // constructor arguments; the argument-free screens are all registered with a null argument
        // list.
        SearchScreenBinder homeScreen = new SearchScreenBinder(navController, activity, homeContent, session, stacksContent, profileContent);
        NavigationKt.composable(navGraphBuilder, "home", null, new ComposableLambdaImpl(homeScreen, true, 646888904), 254);
        StacksScreenContent stacksScreen = new StacksScreenContent(isSignedIn, session, navController, profileContent);
        NavigationKt.composable(navGraphBuilder, "stacks", null, new ComposableLambdaImpl(stacksScreen, true, -97901839), 254);
        SearchScreenBinder updatesScreen = new SearchScreenBinder(updatesState, settingsState, homeContent, savedContent, activity, appContent);
        NavigationKt.composable(navGraphBuilder, "updates", null, new ComposableLambdaImpl(updatesScreen, true, 1103239504), 254);
        // AppScreenLambda backs settings, saved and the stack route; settings and saved use the
        // four-argument form and differ in their third argument and the trailing 0 versus 1.
        AppScreenLambda settingsScreen = new AppScreenLambda(navController, activity, session, 0);
        NavigationKt.composable(navGraphBuilder, "settings", null, new ComposableLambdaImpl(settingsScreen, true, -1990586449), 254);
        ScreenContentLambda meScreen = new ScreenContentLambda(activity, session, navController, homeContent, stacksContent);
        NavigationKt.composable(navGraphBuilder, "me", null, new ComposableLambdaImpl(meScreen, true, -789445106), 254);
        AppScreenLambda savedScreen = new AppScreenLambda(navController, activity, homeContent, 1);
        NavigationKt.composable(navGraphBuilder, "saved", null, new ComposableLambdaImpl(savedScreen, true, 411696237), 254);
        IndexedActivityLambda diagnosticsScreen = new IndexedActivityLambda(2, activity);
        NavigationKt.composable(navGraphBuilder, "diagnostics", null, new ComposableLambdaImpl(diagnosticsScreen, true, 1612837580), 254);

        // stack/{author}/{identifier}
        ArgumentSpec authorSpec = new ArgumentSpec(4);
        int stableAuthor = MainActivity.STABLE;
        // configure() runs before state is read, so whatever type and flags it leaves on the state
        // are what the RouteArgument copies.
        authorSpec.configure();
        ArgumentState authorState = (ArgumentState) authorSpec.state;
        ArgType authorType = (ArgType) authorState.type;
        ArgType fallbackType = ArgTypes.DEFAULT;
        // A spec that leaves type null falls back to ArgTypes.DEFAULT, and the same fallback is
        // reused for identifier, appId, comment and pubkey.
        ArgType resolvedAuthorType = authorType == null ? fallbackType : authorType;
        RouteArgument authorArgument = new RouteArgument(resolvedAuthorType, authorState.nullable, authorState.defaultValuePresent);
        NamedArgument namedAuthor = new NamedArgument("author", authorArgument);
        ArgumentSpec identifierSpec = new ArgumentSpec(4);
        int stableIdentifier = MainActivity.STABLE;
        identifierSpec.configure();
        ArgumentState identifierState = (ArgumentState) identifierSpec.state;
        ArgType identifierType = (ArgType) identifierState.type;
        ArgType resolvedIdentifierType = identifierType == null ? fallbackType : identifierType;
        NamedArgument[] stackArguments = new NamedArgument[2];
        stackArguments[0] = namedAuthor;
        RouteArgument identifierArgument = new RouteArgument(resolvedIdentifierType, identifierState.nullable, identifierState.defaultValuePresent);
        stackArguments[1] = new NamedArgument("identifier", identifierArgument);
        // The names author and identifier match the braced placeholders in the route string below,
        // in the same order.
        List stackArgumentList = ListUtils.listOf(stackArguments);
        AppScreenLambda stackScreen = new AppScreenLambda(activity, homeContent, profileContent);
        NavigationKt.composable(navGraphBuilder, "stack/{author}/{identifier}", stackArgumentList, new ComposableLambdaImpl(stackScreen, true, -1480988373), 252);

        // app/{appId}?comment={comment} - the comment argument is optional
        ArgumentSpec appIdSpec = new ArgumentSpec(4);
        int stableAppId = MainActivity.STABLE;
        appIdSpec.configure();
        ArgumentState appIdState = (ArgumentState) appIdSpec.state;
        ArgType appIdType = (ArgType) appIdState.type;
        ArgType resolvedAppIdType = appIdType == null ? fallbackType : appIdType;
        RouteArgument appIdArgument = new RouteArgument(resolvedAppIdType, appIdState.nullable, appIdState.defaultValuePresent);
        NamedArgument namedAppId = new NamedArgument("appId", appIdArgument);
        ArgumentSpec commentSpec = new ArgumentSpec(4);
        ArgumentState commentState = (ArgumentState) commentSpec.state;
        int stableComment = MainActivity.STABLE;
        commentSpec.configure();
        // These flags are set after configure() and before the RouteArgument below is built, which
        // copies them at construction; setting them after that point would not change the
        // registered argument.
        commentState.nullable = true;
        commentState.defaultValuePresent = true;
        ArgType commentType = (ArgType) commentState.type;
        ArgType resolvedCommentType = commentType == null ? fallbackType : commentType;
        NamedArgument[] appArguments = new NamedArgument[2];
        appArguments[0] = namedAppId;
        RouteArgument commentArgument = new RouteArgument(resolvedCommentType, commentState.nullable, commentState.defaultValuePresent);
        appArguments[1] = new NamedArgument("comment", commentArgument);
        List appArgumentList = ListUtils.listOf(appArguments);
        ScreenContentLambda appScreen = new ScreenContentLambda(activity, profileContent, commentContent, savedContent, appContent);
        NavigationKt.composable(navGraphBuilder, "app/{appId}?comment={comment}", appArgumentList, new ComposableLambdaImpl(appScreen, true, -279847030), 252);

        // profile/{pubkey}
        ArgumentSpec pubkeySpec = new ArgumentSpec(4);
        int stablePubkey = MainActivity.STABLE;
        pubkeySpec.configure();
        ArgumentState pubkeyState = (ArgumentState) pubkeySpec.state;
        ArgType pubkeyType = (ArgType) pubkeyState.type;
        ArgType resolvedPubkeyType = pubkeyType == null ? fallbackType : pubkeyType;
        RouteArgument pubkeyArgument = new RouteArgument(resolvedPubkeyType, pubkeyState.nullable, pubkeyState.defaultValuePresent);
        // The single pubkey argument goes through singletonList instead of the array used by the
        // two-argument routes.
        List profileArgumentList = ListUtils.singletonList(new NamedArgument("pubkey", pubkeyArgument));
        ScreenContentLambda profileScreen = new ScreenContentLambda(activity, homeContent, session, stacksContent, commentContent);
        NavigationKt.composable(navGraphBuilder, "profile/{pubkey}", profileArgumentList, new ComposableLambdaImpl(profileScreen, true, 921294313), 252);

        // The registrations are side effects on the builder, so the Function1 result is just
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
