/*
 * Builds the Compose content for four destinations from one class: a PackageViewModel screen, a
 * ProfileViewModel screen, an account screen that falls back to SignInScreen, and one page of a
 * screenshot pager. Each constructor records a kind and packs its captured values into the shared
 * target and four argument fields, and invoke unpacks them again by kind. Each callback handed to
 * a screen is kept through the Composer. It is rebuilt only when a composer.h or composer.f check
 * on its inputs returns true or composer.P() yields the empty marker, and the new object is then
 * passed to composer.l0.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.WelsalioApplication;

import java.util.List;

public final class ScreenContentLambda implements QuadInvoker {
    /**
     * Ranges from 0 to 3 and is fixed by the constructor used. invoke's switch sends any value
     * other than 0, 1 or 2 to the screenshot-page branch.
     */
    public final int kind;
    /**
     * Holds the MainActivity for kinds 0 to 2 and the list of screenshot URLs for kind 3.
     */
    public final Object target;
    /**
     * These fields hold different types per kind, so the constructors and the casts in invoke must
     * stay in step. A mismatch only surfaces as a ClassCastException when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ScreenContentLambda(MainActivity activity, Function1 firstArg, Function1 secondArg, Function2 thirdArg, Function1 fourthArg) {
        kind = 0;
        target = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Kind 1 stores its NavigationController in fourthArg and its last Function1 in secondArg, not
     * in parameter order, and invoke reads them back from those same fields.
     */
    public ScreenContentLambda(MainActivity activity, Function1 firstArg, NavigationController session, Function2 thirdArg,
            Function1 secondArg) {
        kind = 1;
        target = activity;
        this.firstArg = firstArg;
        this.fourthArg = session;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 2 keeps the session in secondArg and the CatalogClient in fourthArg.
     */
    public ScreenContentLambda(MainActivity activity, NavigationController session, CatalogClient catalogClient,
            Function1 firstArg, Function2 thirdArg) {
        kind = 2;
        target = activity;
        this.secondArg = session;
        this.fourthArg = catalogClient;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Kind 3 stores the description in thirdArg and the Context in fourthArg.
     */
    public ScreenContentLambda(List urls, LazyIntHolder pagerState, MutableState expanded, Context context, String description) {
        kind = 3;
        target = urls;
        this.firstArg = pagerState;
        this.secondArg = expanded;
        this.fourthArg = context;
        this.thirdArg = description;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // This is returned by every branch that finishes normally. A branch overwrites it with
        // null when ew1.a finds no ViewModelStoreOwner.
        Unit result = Unit.a;
        // Any value read from composer.P() that equals this marker triggers construction of a
        // fresh object.
        EmptyMarker empty = ComposerEmpty.a;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        // Only the screenshot branch clears this, when its page differs from pagerState.k().
        boolean selected = true;
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Function1 navigate = (Function1) firstArg;
                Function1 onBack = (Function1) secondArg;
                Function2 onOpenDetails = (Function2) thirdArg;
                Function1 onShare = (Function1) fourthArg;
                bf scope = (bf) scopeArg;
                BackStackEntry entry = (BackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int activityStability = MainActivity.stability;
                scope.getClass();
                entry.getClass();
                int viewModelStability = PackageViewModel.stability;
                WelsalioApplication application = activity.getWelsalioApplication();
                of0 factoryBuilder = new of0(1);
                // The creator, built from the application and 0, is registered under the
                // PackageViewModel class key before factoryBuilder.c produces the factory. That
                // factory is what m23.s receives below.
                ApplicationViewModelCreator creator = new ApplicationViewModelCreator(application, 0);
                factoryBuilder.a(ps2.a(PackageViewModel.class), creator);
                ViewModelFactory factory = factoryBuilder.c();
                qw3 owner = ew1.a(composer);
                // When ew1.a(composer) returns null, the else branch calls bt0.q with a message
                // and returns null instead of emitting the screen.
                if (owner != null) {
                    CreationExtras extras = c33.j(owner);
                    PackageViewModel viewModel = (PackageViewModel) m23.s(ps2.a(PackageViewModel.class), owner, null,
                            factory, extras, composer);
                    MutableState uiState = FlowStates.w(viewModel.uiState, composer);
                    State lists = FlowStates.w((JobFlow) activity.getWelsalioApplication().getLists().flow, composer);
                    // pubkey is the appId of the current request, or null when the state has no
                    // request. A null pubkey makes listed false without reading the lists value.
                    AppRelease release = ((PackageUiState) uiState.getValue()).request;
                    String pubkey;
                    if (release != null) {
                        pubkey = release.appId;
                    } else {
                        pubkey = null;
                    }
                    PackageUiState state = (PackageUiState) uiState.getValue();
                    // The entry's argument bundle may be absent. comment is then null, as it is
                    // when the bundle has no "comment" key.
                    BaseBundle arguments = entry.o.a();
                    String comment = arguments != null ? arguments.getString("comment") : null;
                    // listed is true only when the app id appears in the current lists value; for
                    // example, lists ["a", "b"] with appId "b" gives true.
                    boolean listed = pubkey != null && ((List) lists.getValue()).contains(pubkey);
                    // The blocks from here on share one pattern and run in a fixed order on every
                    // pass. Reordering, adding or dropping one changes the sequence of composer
                    // calls made by each pass.
                    boolean postCommentInvalid = composer.h(viewModel);
                    Object postComment = composer.P();
                    if (postCommentInvalid || postComment == empty) {
                        // The first constructor argument matches the arity: 2 for
                        // FunctionReferenceAdapter, 1 for ActionHandler, 0 for
                        // NoArgFunctionReference. Each reference names the viewModel method and
                        // its JVM descriptor.
                        postComment = new FunctionReferenceAdapter(2, viewModel, PackageViewModel.class, "postComment",
                                "postComment(Ljava/lang/String;Ldev/welsalio/iolite/CommentRecord;)V", 0, 0, 4);
                        composer.l0(postComment);
                    }
                    FunctionRef postCommentFunction = (FunctionRef) postComment;
                    boolean reportInvalid = composer.h(viewModel);
                    Object report = composer.P();
                    if (reportInvalid || report == empty) {
                        report = new FunctionReferenceAdapter(2, viewModel, PackageViewModel.class, "report",
                                "report(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 5);
                        composer.l0(report);
                    }
                    FunctionRef reportFunction = (FunctionRef) report;
                    boolean clearReportInvalid = composer.h(viewModel);
                    Object clearReport = composer.P();
                    if (clearReportInvalid || clearReport == empty) {
                        // clearReport, clearZap, signIn and the install, error and trust actions
                        // take no arguments, so they use NoArgFunctionReference and descriptors
                        // ending in ()V.
                        clearReport = new NoArgFunctionReference(0, viewModel, PackageViewModel.class, "clearReport",
                                "clearReport()V", 0, 0, 27);
                        composer.l0(clearReport);
                    }
                    FunctionRef clearReportFunction = (FunctionRef) clearReport;
                    boolean zapInvalid = composer.h(viewModel);
                    Object zap = composer.P();
                    if (zapInvalid || zap == empty) {
                        zap = new FunctionReferenceAdapter(2, viewModel, PackageViewModel.class, "zap",
                                "zap(JLjava/lang/String;)V", 0, 0, 6);
                        composer.l0(zap);
                    }
                    FunctionRef zapFunction = (FunctionRef) zap;
                    boolean clearZapInvalid = composer.h(viewModel);
                    Object clearZap = composer.P();
                    if (clearZapInvalid || clearZap == empty) {
                        clearZap = new NoArgFunctionReference(0, viewModel, PackageViewModel.class, "clearZap",
                                "clearZap()V", 0, 0, 28);
                        composer.l0(clearZap);
                    }
                    FunctionRef clearZapFunction = (FunctionRef) clearZap;
                    boolean signInInvalid = composer.h(viewModel);
                    Object signIn = composer.P();
                    if (signInInvalid || signIn == empty) {
                        signIn = new NoArgFunctionReference(0, viewModel, PackageViewModel.class, "signIn",
                                "signIn()V", 0, 0, 29);
                        composer.l0(signIn);
                    }
                    FunctionRef signInFunction = (FunctionRef) signIn;
                    boolean connectWalletInvalid = composer.h(viewModel);
                    Object connectWallet = composer.P();
                    if (connectWalletInvalid || connectWallet == empty) {
                        connectWallet = new ActionHandler(1, viewModel, PackageViewModel.class, "connectWallet",
                                "connectWallet(Ljava/lang/String;)Z", 0, 0, 16);
                        composer.l0(connectWallet);
                    }
                    FunctionRef connectWalletFunction = (FunctionRef) connectWallet;
                    // payInvoice and openUrl bind to the activity rather than the viewModel, so
                    // their rebuild check is composer.h(activity).
                    boolean payInvoiceInvalid = composer.h(activity);
                    Object payInvoice = composer.P();
                    if (payInvoiceInvalid || payInvoice == empty) {
                        payInvoice = new ActionHandler(1, activity, MainActivity.class, "payInvoice",
                                "payInvoice(Ljava/lang/String;)V", 0, 0, 17);
                        composer.l0(payInvoice);
                    }
                    FunctionRef payInvoiceFunction = (FunctionRef) payInvoice;
                    boolean toggleInStackInvalid = composer.h(viewModel);
                    Object toggleInStack = composer.P();
                    if (toggleInStackInvalid || toggleInStack == empty) {
                        toggleInStack = new ActionHandler(1, viewModel, PackageViewModel.class, "toggleInStack",
                                "toggleInStack(Ldev/welsalio/iolite/StackRecord;)V", 0, 0, 18);
                        composer.l0(toggleInStack);
                    }
                    FunctionRef toggleInStackFunction = (FunctionRef) toggleInStack;
                    boolean createStackInvalid = composer.h(viewModel);
                    Object createStack = composer.P();
                    if (createStackInvalid || createStack == empty) {
                        createStack = new ActionHandler(1, viewModel, PackageViewModel.class, "createStack",
                                "createStack(Ljava/lang/String;)V", 0, 0, 14);
                        composer.l0(createStack);
                    }
                    FunctionRef createStackFunction = (FunctionRef) createStack;
                    boolean openUrlInvalid = composer.h(activity);
                    Object openUrl = composer.P();
                    if (openUrlInvalid || openUrl == empty) {
                        openUrl = new ActionHandler(1, activity, MainActivity.class, "openUrl",
                                "openUrl(Ljava/lang/String;)V", 0, 0, 15);
                        composer.l0(openUrl);
                    }
                    FunctionRef openUrlFunction = (FunctionRef) openUrl;
                    boolean retryCommentsInvalid = composer.h(viewModel);
                    Object retryComments = composer.P();
                    if (retryCommentsInvalid || retryComments == empty) {
                        retryComments = new NoArgFunctionReference(0, viewModel, PackageViewModel.class,
                                "retryComments", "retryComments()V", 0, 0, 19);
                        composer.l0(retryComments);
                    }
                    FunctionRef retryCommentsFunction = (FunctionRef) retryComments;
                    boolean pauseInstallInvalid = composer.h(viewModel);
                    Object pauseInstall = composer.P();
                    if (pauseInstallInvalid || pauseInstall == empty) {
                        pauseInstall = new NoArgFunctionReference(0, viewModel, PackageViewModel.class, "pauseInstall",
                                "pauseInstall()V", 0, 0, 20);
                        composer.l0(pauseInstall);
                    }
                    FunctionRef pauseInstallFunction = (FunctionRef) pauseInstall;
                    boolean cancelInstallInvalid = composer.h(viewModel);
                    Object cancelInstall = composer.P();
                    if (cancelInstallInvalid || cancelInstall == empty) {
                        cancelInstall = new NoArgFunctionReference(0, viewModel, PackageViewModel.class,
                                "cancelInstall", "cancelInstall()V", 0, 0, 21);
                        composer.l0(cancelInstall);
                    }
                    FunctionRef cancelInstallFunction = (FunctionRef) cancelInstall;
                    boolean startInstallInvalid = composer.h(viewModel);
                    Object startInstall = composer.P();
                    if (startInstallInvalid || startInstall == empty) {
                        startInstall = new NoArgFunctionReference(0, viewModel, PackageViewModel.class, "startInstall",
                                "startInstall()V", 0, 0, 22);
                        composer.l0(startInstall);
                    }
                    FunctionRef startInstallFunction = (FunctionRef) startInstall;
                    boolean dismissErrorInvalid = composer.h(viewModel);
                    Object dismissError = composer.P();
                    if (dismissErrorInvalid || dismissError == empty) {
                        dismissError = new NoArgFunctionReference(0, viewModel, PackageViewModel.class, "dismissError",
                                "dismissError()V", 0, 0, 23);
                        composer.l0(dismissError);
                    }
                    FunctionRef dismissErrorFunction = (FunctionRef) dismissError;
                    boolean confirmInstallInvalid = composer.h(viewModel);
                    Object confirmInstall = composer.P();
                    if (confirmInstallInvalid || confirmInstall == empty) {
                        confirmInstall = new NoArgFunctionReference(0, viewModel, PackageViewModel.class,
                                "confirmInstall", "confirmInstall()V", 0, 0, 24);
                        composer.l0(confirmInstall);
                    }
                    FunctionRef confirmInstallFunction = (FunctionRef) confirmInstall;
                    boolean dismissInstallInvalid = composer.h(viewModel);
                    Object dismissInstall = composer.P();
                    if (dismissInstallInvalid || dismissInstall == empty) {
                        dismissInstall = new NoArgFunctionReference(0, viewModel, PackageViewModel.class,
                                "dismissInstall", "dismissInstall()V", 0, 0, 25);
                        composer.l0(dismissInstall);
                    }
                    FunctionRef dismissInstallFunction = (FunctionRef) dismissInstall;
                    boolean checkTrustInvalid = composer.h(viewModel);
                    Object checkTrust = composer.P();
                    if (checkTrustInvalid || checkTrust == empty) {
                        checkTrust = new NoArgFunctionReference(0, viewModel, PackageViewModel.class,
                                "checkTrustPersonally", "checkTrustPersonally()V", 0, 0, 26);
                        composer.l0(checkTrust);
                    }
                    FunctionRef checkTrustFunction = (FunctionRef) checkTrust;
                    // The FunctionRef values are cast to Function0, Function1 or Function2 here or
                    // at the ScreenContent call, matching the arity each was created with.
                    Function1 onOpenUrl = (Function1) openUrlFunction;
                    Function0 onRetryComments = (Function0) retryCommentsFunction;
                    // onBack is a constructor argument rather than the viewModel, so its check
                    // uses composer.f. It is wrapped in an ActionLambda built with 0.
                    boolean backInvalid = composer.f(onBack);
                    Object backAction = composer.P();
                    if (backInvalid || backAction == empty) {
                        backAction = new ActionLambda(onBack, 0);
                        composer.l0(backAction);
                    }
                    Function0 onBackAction = (Function0) backAction;
                    // The single | evaluates both checks on every pass, so the check on viewModel
                    // still runs when the activity check is already true; || would skip it.
                    boolean viewModelActionInvalid = composer.h(activity) | composer.h(viewModel);
                    Object viewModelAction = composer.P();
                    if (viewModelActionInvalid || viewModelAction == empty) {
                        viewModelAction = new MultiActionTask(activity, viewModel, 5);
                        composer.l0(viewModelAction);
                    }
                    Function0 onViewModelAction = (Function0) viewModelAction;
                    Function0 onConfirmInstall = (Function0) confirmInstallFunction;
                    Function0 onDismissInstall = (Function0) dismissInstallFunction;
                    Function0 onCheckTrust = (Function0) checkTrustFunction;
                    // These callbacks capture the uiState holder together with a caller-supplied
                    // function, so both feed the rebuild check.
                    boolean openDetailsInvalid = composer.f(uiState) | composer.f(onOpenDetails);
                    Object openDetailsAction = composer.P();
                    if (openDetailsInvalid || openDetailsAction == empty) {
                        openDetailsAction = new MultiActionTask(uiState, onOpenDetails, 6);
                        composer.l0(openDetailsAction);
                    }
                    Function0 onOpenDetailsAction = (Function0) openDetailsAction;
                    boolean shareInvalid = composer.f(uiState) | composer.f(onShare);
                    Object shareAction = composer.P();
                    if (shareInvalid || shareAction == empty) {
                        shareAction = new DispatchRunnable(onShare, uiState, 3);
                        composer.l0(shareAction);
                    }
                    Function0 onShareAction = (Function0) shareAction;
                    boolean releaseActionInvalid = composer.f(uiState) | composer.h(activity);
                    Object releaseAction = composer.P();
                    if (releaseActionInvalid || releaseAction == empty) {
                        releaseAction = new CaptureLambda(1, uiState, activity);
                        composer.l0(releaseAction);
                    }
                    Function0 onReleaseAction = (Function0) releaseAction;
                    Function0 onPauseInstall = (Function0) pauseInstallFunction;
                    Function0 onCancelInstall = (Function0) cancelInstallFunction;
                    Function0 onStartInstall = (Function0) startInstallFunction;
                    Function0 onDismissError = (Function0) dismissErrorFunction;
                    // composer.f(pubkey) is part of this check, so a change of app id, including
                    // from null, can lead to a new ActionBlock.
                    boolean pubkeyActionInvalid = composer.f(pubkey) | composer.h(activity);
                    Object pubkeyAction = composer.P();
                    if (pubkeyActionInvalid || pubkeyAction == empty) {
                        pubkeyAction = new ActionBlock(pubkey, activity, 5);
                        composer.l0(pubkeyAction);
                    }
                    Function1 onPubkeyAction = (Function1) pubkeyAction;
                    boolean releaseCallbackInvalid = composer.f(uiState) | composer.h(activity);
                    Object releaseCallback = composer.P();
                    if (releaseCallbackInvalid || releaseCallback == empty) {
                        releaseCallback = new CaptureLambda(2, uiState, activity);
                        composer.l0(releaseCallback);
                    }
                    // Arguments are positional: state first, then the callbacks, with listed,
                    // onPubkeyAction and comment near the end, followed by the composer and 8. The
                    // third argument is null. Any change to ScreenContent's parameter list must be
                    // mirrored here.
                    CollectionViewModelKt.ScreenContent(state, onOpenUrl, null, navigate, onRetryComments,
                            onBackAction, onViewModelAction, onConfirmInstall, onDismissInstall, onCheckTrust,
                            onOpenDetailsAction, onShareAction, onReleaseAction, onPauseInstall, onCancelInstall,
                            onStartInstall, onDismissError, listed, onPubkeyAction, (Function0) releaseCallback,
                            (Function2) postCommentFunction, (Function2) reportFunction, (Function0) clearReportFunction,
                            (Function2) zapFunction, (Function0) clearZapFunction, (Function0) signInFunction,
                            (Function1) connectWalletFunction, (Function1) payInvoiceFunction, (Function1) toggleInStackFunction,
                            (Function1) createStackFunction, comment, composer, 8);
                } else {
                    // Without an owner no ViewModel is obtained, so nothing is drawn and null is
                    // returned.
                    bt0.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    result = null;
                }
                return result;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                Function1 navigate = (Function1) firstArg;
                NavigationController session = (NavigationController) fourthArg;
                Function2 onOpenDetails = (Function2) thirdArg;
                Function1 onSelect = (Function1) secondArg;
                bf scope = (bf) scopeArg;
                BackStackEntry entry = (BackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int activityStability = MainActivity.stability;
                scope.getClass();
                entry.getClass();
                int viewModelStability = ProfileViewModel.stability;
                WelsalioApplication application = activity.getWelsalioApplication();
                of0 factoryBuilder = new of0(1);
                // Follows the same flow as kind 0 but for ProfileViewModel, with the creator built
                // from the application and 3, and no key passed to m23.s.
                ApplicationViewModelCreator creator = new ApplicationViewModelCreator(application, 3);
                factoryBuilder.a(ps2.a(ProfileViewModel.class), creator);
                ViewModelFactory factory = factoryBuilder.c();
                qw3 owner = ew1.a(composer);
                if (owner != null) {
                    CreationExtras extras = c33.j(owner);
                    ProfileViewModel viewModel = (ProfileViewModel) m23.s(ps2.a(ProfileViewModel.class), owner, null,
                            factory, extras, composer);
                    MutableState uiState = FlowStates.w(viewModel.uiState, composer);
                    ProfileUiState state = (ProfileUiState) uiState.getValue();
                    // Only openUrl, bound to the activity, and loadMoreActivity, bound to the
                    // viewModel, are method references here. The other callbacks wrap constructor
                    // arguments.
                    boolean openUrlInvalid = composer.h(activity);
                    Object openUrl = composer.P();
                    if (openUrlInvalid || openUrl == empty) {
                        ActionHandler openUrlReference = new ActionHandler(1, activity, MainActivity.class, "openUrl",
                                "openUrl(Ljava/lang/String;)V", 0, 0, 19);
                        composer.l0(openUrlReference);
                        openUrl = openUrlReference;
                    }
                    FunctionRef openUrlFunction = (FunctionRef) openUrl;
                    boolean loadMoreInvalid = composer.h(viewModel);
                    Object loadMore = composer.P();
                    if (loadMoreInvalid || loadMore == empty) {
                        NullaryMethodRef loadMoreReference = new NullaryMethodRef(0, viewModel, ProfileViewModel.class,
                                "loadMoreActivity", "loadMoreActivity()V", 0, 0, 0);
                        composer.l0(loadMoreReference);
                        loadMore = loadMoreReference;
                    }
                    FunctionRef loadMoreFunction = (FunctionRef) loadMore;
                    Function1 onOpenUrl = (Function1) openUrlFunction;
                    boolean sessionInvalid = composer.h(session);
                    Object sessionCallback = composer.P();
                    if (sessionInvalid || sessionCallback == empty) {
                        // The session is wrapped with 3 and rebuilt only when composer.h(session)
                        // is true or nothing is stored yet.
                        sessionCallback = new DispatchFunction2(session, 3);
                        composer.l0(sessionCallback);
                    }
                    Function1 onSessionCallback = (Function1) sessionCallback;
                    Function0 onLoadMore = (Function0) loadMoreFunction;
                    boolean profileActionInvalid = composer.h(activity) | composer.f(uiState);
                    Object profileAction = composer.P();
                    if (profileActionInvalid || profileAction == empty) {
                        profileAction = new CaptureLambda(activity, uiState);
                        composer.l0(profileAction);
                    }
                    Function0 onProfileAction = (Function0) profileAction;
                    // Three inputs feed this MultiTask: the activity, the viewModel and onSelect
                    // from the constructor. The | operators make every check run.
                    boolean selectActionInvalid = composer.h(activity) | composer.h(viewModel) | composer.f(onSelect);
                    Object selectAction = composer.P();
                    if (selectActionInvalid || selectAction == empty) {
                        selectAction = new MultiTask(activity, viewModel, onSelect, 19);
                        composer.l0(selectAction);
                    }
                    // Positions seven to nine are null here, and kind 2 fills them with the
                    // session action, the catalog state and the session callback. The twelfth
                    // position, null in kind 2, carries selectAction.
                    ComposeUtils.ProfileScreen(state, onOpenUrl, navigate, null, onSessionCallback, onOpenDetails,
                            null, null, null, onLoadMore, onProfileAction, (Function0) selectAction, composer, 8, 456);
                } else {
                    bt0.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    result = null;
                }
                return result;
            }
            case 2: {
                MainActivity activity = (MainActivity) target;
                NavigationController session = (NavigationController) secondArg;
                CatalogClient catalogClient = (CatalogClient) fourthArg;
                Function1 navigate = (Function1) firstArg;
                Function2 onOpenDetails = (Function2) thirdArg;
                bf scope = (bf) scopeArg;
                BackStackEntry entry = (BackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int activityStability = MainActivity.stability;
                scope.getClass();
                entry.getClass();
                // The account value read below decides the branch: with a pubkey the profile is
                // shown, and without one the sign-in screen is shown.
                State account = FlowStates.w(activity.getWelsalioApplication().getAccount().flow, composer);
                boolean sessionActionInvalid = composer.h(session);
                Object sessionAction = composer.P();
                if (sessionActionInvalid || sessionAction == empty) {
                    // ActionLambda is built with the session and 1, 2 or 3 for the three session
                    // actions in this kind. Each is kept separately and rebuilt when
                    // composer.h(session) is true.
                    sessionAction = new ActionLambda(session, 1);
                    composer.l0(sessionAction);
                }
                Function0 onSessionAction = (Function0) sessionAction;
                // The catalog state comes from catalogClient and the application's lists flow, and
                // both branches use its value.
                State catalog = CatalogStateKt.rememberCatalogState(catalogClient,
                        (JobFlow) activity.getWelsalioApplication().getLists().flow, composer);
                boolean sessionCallbackInvalid = composer.h(session);
                Object sessionCallback = composer.P();
                if (sessionCallbackInvalid || sessionCallback == empty) {
                    sessionCallback = new ActionLambda(session, 2);
                    composer.l0(sessionCallback);
                }
                Function0 onSessionCallback = (Function0) sessionCallback;
                AccountInfo accountInfo = (AccountInfo) account.getValue();
                String pubkey;
                if (accountInfo != null) {
                    pubkey = accountInfo.pubkey;
                } else {
                    pubkey = null;
                }
                if (pubkey != null) {
                    // The two branches open composer.b0 with different integers.
                    composer.b0(882181590);
                    // The key is "me:" plus the pubkey; for example, "abc" gives "me:abc". Kinds 0
                    // and 1 pass null in this position of m23.s.
                    String key = "me:".concat(pubkey);
                    int viewModelStability = ProfileViewModel.stability;
                    WelsalioApplication application = activity.getWelsalioApplication();
                    of0 factoryBuilder = new of0(1);
                    // The creator here is an ActionBlock built from the application and the
                    // pubkey, unlike the ApplicationViewModelCreator used by kind 1.
                    ActionBlock creator = new ActionBlock(application, pubkey, 22);
                    factoryBuilder.a(ps2.a(ProfileViewModel.class), creator);
                    ViewModelFactory factory = factoryBuilder.c();
                    qw3 owner = ew1.a(composer);
                    if (owner != null) {
                        CreationExtras extras = c33.j(owner);
                        ProfileViewModel viewModel = (ProfileViewModel) m23.s(ps2.a(ProfileViewModel.class), owner,
                                key, factory, extras, composer);
                        ProfileUiState state = (ProfileUiState) FlowStates.w(viewModel.uiState, composer).getValue();
                        boolean openUrlInvalid = composer.h(activity);
                        Object openUrl = composer.P();
                        if (openUrlInvalid || openUrl == empty) {
                            openUrl = new EventHandler(1, activity, MainActivity.class, "openUrl",
                                    "openUrl(Ljava/lang/String;)V", 0, 0, 9);
                            composer.l0(openUrl);
                        }
                        FunctionRef openUrlFunction = (FunctionRef) openUrl;
                        SavedListState catalogState = (SavedListState) catalog.getValue();
                        boolean loadMoreInvalid = composer.h(viewModel);
                        Object loadMore = composer.P();
                        if (loadMoreInvalid || loadMore == empty) {
                            NullaryMethodRef loadMoreReference = new NullaryMethodRef(0, viewModel, ProfileViewModel.class,
                                    "loadMoreActivity", "loadMoreActivity()V", 0, 0, 24);
                            composer.l0(loadMoreReference);
                            loadMore = loadMoreReference;
                        }
                        FunctionRef loadMoreFunction = (FunctionRef) loadMore;
                        Function1 onOpenUrl = (Function1) openUrlFunction;
                        boolean sessionLinkInvalid = composer.h(session);
                        Object sessionLink = composer.P();
                        if (sessionLinkInvalid || sessionLink == empty) {
                            // The session is wrapped with 5 here, whereas kind 1 uses 3.
                            sessionLink = new DispatchFunction2(session, 5);
                            composer.l0(sessionLink);
                        }
                        Function1 onSessionLink = (Function1) sessionLink;
                        Function0 onLoadMore = (Function0) loadMoreFunction;
                        boolean pubkeyActionInvalid = composer.h(activity) | composer.f(pubkey);
                        Object pubkeyAction = composer.P();
                        if (pubkeyActionInvalid || pubkeyAction == empty) {
                            // This MultiActionTask captures the activity and this pubkey, and both
                            // feed its rebuild check.
                            pubkeyAction = new MultiActionTask(activity, pubkey, 3);
                            composer.l0(pubkeyAction);
                        }
                        // The session action, catalog value and session callback fill the
                        // positions that kind 1 leaves null. The pubkey action takes the eleventh
                        // position and the twelfth is null.
                        ComposeUtils.ProfileScreen(state, onOpenUrl, navigate, null, onSessionLink, onOpenDetails,
                                onSessionAction, catalogState, onSessionCallback, onLoadMore, (Function0) pubkeyAction, null,
                                composer, 8, 2056);
                        composer.p(false);
                    } else {
                        bt0.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                } else {
                    composer.b0(883060688);
                    // The IntState starts at 0. Its only construction condition is the empty
                    // marker, so after the first pass the stored counter is reused.
                    Object counter = composer.P();
                    if (counter == empty) {
                        counter = new IntState(0);
                        composer.l0(counter);
                    }
                    IntState refreshCounter = (IntState) counter;
                    Object refreshEffect = composer.P();
                    if (refreshEffect == empty) {
                        // The effect is built once around the counter and passed to f34.g together
                        // with result, which is still Unit.a at this point.
                        refreshEffect = new DispatchFunction(22, refreshCounter);
                        composer.l0(refreshEffect);
                    }
                    f34.g(result, null, (Function1) refreshEffect, composer, 390);
                    // Re-read the stored signers whenever the counter changes
                    boolean counterChanged = composer.d(refreshCounter.h());
                    Object hasSigners = composer.P();
                    if (counterChanged || hasSigners == empty) {
                        // canSignIn is true when the account store has at least one entry, and an
                        // empty store gives false.
                        hasSigners = !activity.getWelsalioApplication().getAccount().store.entries().isEmpty();
                        composer.l0(hasSigners);
                    }
                    boolean canSignIn = (Boolean) hasSigners;
                    Object loading = composer.P();
                    if (loading == empty) {
                        // loading starts as FALSE and error as null. Both holders are created once
                        // and passed into the DispatchTask below, while their current values are
                        // read for SignInScreen.
                        loading = StateFactory.m(Boolean.FALSE);
                        composer.l0(loading);
                    }
                    MutableState loadingState = (MutableState) loading;
                    Object error = composer.P();
                    if (error == empty) {
                        error = StateFactory.m(null);
                        composer.l0(error);
                    }
                    MutableState errorState = (MutableState) error;
                    Object coroutineScope = composer.P();
                    if (coroutineScope == empty) {
                        // The coroutine scope is created once from the composer. The DispatchTask
                        // is rebuilt when composer.h(signInScope) or composer.h(activity) is true.
                        coroutineScope = ComposeRenderer.createCoroutineScope(composer);
                        composer.l0(coroutineScope);
                    }
                    CoroutineScopeProvider signInScope = (CoroutineScopeProvider) coroutineScope;
                    boolean isLoading = (Boolean) loadingState.getValue();
                    String errorMessage = (String) errorState.getValue();
                    boolean signInInvalid = composer.h(signInScope) | composer.h(activity);
                    Object signIn = composer.P();
                    if (signInInvalid || signIn == empty) {
                        signIn = new DispatchTask(signInScope, loadingState, errorState, activity);
                        composer.l0(signIn);
                    }
                    Function0 onSignIn = (Function0) signIn;
                    boolean sessionBackInvalid = composer.h(session);
                    Object sessionBack = composer.P();
                    if (sessionBackInvalid || sessionBack == empty) {
                        sessionBack = new ActionLambda(session, 3);
                        composer.l0(sessionBack);
                    }
                    // SignInScreen gets the values read on this pass plus the catalog value and
                    // the two session callbacks that the profile branch also uses.
                    SignInScreenKt.SignInScreen(canSignIn, isLoading, errorMessage, onSignIn, (Function0) sessionBack, null,
                            (SavedListState) catalog.getValue(), onSessionCallback, onSessionAction, composer, 0);
                    composer.p(false);
                }
                return result;
            }
            default: {
                List urls = (List) target;
                PagerState pagerState = (LazyIntHolder) firstArg;
                MutableState expanded = (MutableState) secondArg;
                Context context = (Context) fourthArg;
                String description = (String) thirdArg;
                ah2 pagerScope = (ah2) scopeArg;
                // Here entryArg is the page index that selects the URL from target.
                int page = (Integer) entryArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                pagerScope.getClass();
                // If neither 0x20 nor 0x10 is set, composer.d(page) decides which one is added: 32
                // when it returns true, 16 otherwise. The next test compares changed & 0x91 with
                // 144. For example, changed 0 with d true becomes 32, and 32 & 0x91 is 0, which is
                // not 144, so composer.S receives true.
                if ((changed & 0x30) == 0) {
                    changed |= composer.d(page) ? 32 : 16;
                }
                if (composer.S(changed & 1, (changed & 0x91) != 144)) {
                    String url = (String) urls.get(page);
                    boolean fullSize;
                    // fullSize is true only while expanded holds true and page equals
                    // pagerState.k(). Every other page keeps the large thumbnail.
                    if ((Boolean) expanded.getValue() && page == pagerState.k()) {
                        fullSize = true;
                    } else {
                        fullSize = false;
                    }
                    // The image request is rebuilt when composer.f(url) or composer.g(fullSize) is
                    // true, or when nothing is stored yet.
                    boolean requestInvalid = composer.f(url) | composer.g(fullSize);
                    Object request = composer.P();
                    if (requestInvalid || request == empty) {
                        db1 builder = new db1(context);
                        // Full size uses the URL as given, otherwise the ThumbnailLarge URL.
                        // builder.m wraps "screenshot:" followed by the ThumbnailSmall URL in a
                        // z02.
                        builder.c = fullSize ? url : NavigationKt.thumbnailUrl(url, ImageVariant.ThumbnailLarge);
                        builder.m = new z02(xd2.o("screenshot:", NavigationKt.thumbnailUrl(url, ImageVariant.ThumbnailSmall)));
                        request = builder.a();
                        composer.l0(request);
                    }
                    gb1 imageRequest = (gb1) request;
                    // selected is true whenever page equals pagerState.k(), whether or not
                    // expanded is set.
                    if (page != pagerState.k()) {
                        selected = false;
                    }
                    Object toggle = composer.P();
                    if (toggle == empty) {
                        // The StateToggle over expanded is built once and reused on later passes.
                        toggle = new StateToggle(expanded, 12);
                        composer.l0(toggle);
                    }
                    // The content lambda passed through qc0.H carries the description and the
                    // image request built above.
                    ScreenshotPagerKt.ScreenshotPage(selected, (Function1) toggle,
                            qc0.H(1554656210, new ComposeContentLambda2(description, imageRequest, 0), composer),
                            composer, 432);
                } else {
                    // When composer.S returns false, no request or page is built. composer.V is
                    // called instead, and result is still Unit.a.
                    composer.V();
                }
                return result;
            }
        }
    }
}
