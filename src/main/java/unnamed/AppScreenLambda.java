/*
 * Builds the Compose content for three of MainActivity's screens, picked in invoke by the branch
 * field: case 0 calls SourceLabel.settingsScreen, case 1 calls ComposeUtils2.ListsScreen, and any
 * other value calls ComposeUtils2.StackScreen. Each case casts payload and extra to the types it
 * expects and reads services from the activity's WelsalioApplication. Activity and view model
 * methods are wrapped as function objects and passed to the screen function. A function object is
 * rebuilt and handed to the composer's l0 only when h returns true for its source object or P
 * returns the ComposerEmpty marker; otherwise the object P returned is reused. Cases 0 and default
 * get a view model through an owner found from the composer, and return null instead of Unit.a
 * when there is no owner.
 */
package unnamed;

import android.content.Context;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.WelsalioApplication;

import java.util.WeakHashMap;

/**
 * Content of MainActivity's navigation destinations; {@code branch} selects the screen.
 */
public final class AppScreenLambda implements QuadInvoker {
    /**
     * Only 0 and 1 have their own cases; every other value falls to the default stack case. The
     * Function1 constructor always stores 2, so instances built with it take the default case.
     */
    public final int branch;
    /**
     * Read as a CatalogClient in cases 0 and 1, and as the Function1 that becomes StackScreen's
     * onNavigate in the default case. It is typed Object so one field can serve every case.
     */
    public final Object payload;
    /**
     * Supplies the WelsalioApplication services in every case, and is the bound receiver of the
     * getString and openUrl references and of the MultiActionTask and ActivityCallback objects.
     */
    public final MainActivity activity;
    /**
     * Cast to a NavigationController in case 0, to the onNavigate Function1 in case 1, and to the
     * onSelect Function1 in the default case.
     */
    public final Object extra;

    /**
     * Builds an instance for the stack screen: because branch is fixed at 2, invoke reads payload
     * as onNavigate and extra as onSelect, and forwards both to StackScreen.
     */
    public AppScreenLambda(MainActivity activity, Function1 payload, Function1 extra) {
        this.branch = 2;
        this.activity = activity;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Of the four arguments, only composerArg is read, and each case casts it to Composer. Returns
     * Unit.a after a screen function has been called, or null when a view model case finds no
     * owner. Case 1 has no such path, so it always returns Unit.a.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        int branch = this.branch;
        // Stays Unit.a unless a view model case finds no owner, in which case it is set to null
        // before returning.
        Unit result = Unit.a;
        // Each remember block compares the value from P with this marker by reference. A match, or
        // a true result from h, forces a new object to be built and passed to l0.
        EmptyMarker empty = ComposerEmpty.a;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (branch) {
            case 0:
                {
                    // These casts throw ClassCastException on invoke if the instance was built
                    // with a payload or extra of the wrong type for case 0.
                    CatalogClient catalogClient = (CatalogClient) payload;
                    NavigationController navController = (NavigationController) extra;
                    Composer composer = (Composer) composerArg;
                    int flags = MainActivity.FLAGS;
                    MainActivity activity = this.activity;
                    // These four services are read from the application on every pass of this
                    // case, then handed with the others to SettingsViewModelInitializer.
                    CatalogSync2 catalogSync = activity.getWelsalioApplication().getCatalogSync();
                    TorManager network = activity.getWelsalioApplication().getNetwork();
                    Dispatcher settings = activity.getWelsalioApplication().getSettings();
                    SignerAccountStore account = activity.getWelsalioApplication().getAccount();
                    Context applicationContext = activity.getApplicationContext();
                    // Here h is checked on the application context, not the activity, because the
                    // context is the bound receiver of the localStorageBytes reference.
                    boolean contextChanged = composer.h(applicationContext);
                    Object storageRef = composer.P();
                    if (contextChanged || storageRef == empty) {
                        // The descriptor names a StorageUtils method that takes a Context and
                        // returns a long. With the context supplied as the bound argument, the
                        // reference is used as a Function0 that takes no arguments.
                        storageRef = new NullaryMethodRef(0, applicationContext, StorageUtils.class, "localStorageBytes",
                                "localStorageBytes(Landroid/content/Context;)J", 1, 0, 23);
                        composer.l0(storageRef);
                    }
                    Function0 localStorageBytes = (Function0) storageRef;
                    KeyBackup keyBackup = activity.getWelsalioApplication().keyBackup;
                    // keyBackup is a plain field that may be null. Its name is passed to ih1.V,
                    // and the throw null that follows raises a NullPointerException if V returns,
                    // so the initializer is never built without it. deviceSigner and wallet below
                    // use the same guard.
                    if (keyBackup == null) {
                        ih1.V("keyBackup");
                        throw null;
                    }
                    boolean activityChanged = composer.h(activity);
                    Object getStringRef = composer.P();
                    if (activityChanged || getStringRef == empty) {
                        // The descriptor names getString as taking an int and returning a String.
                        // It is cast to Function1 and passed to the initializer bound to this
                        // activity.
                        getStringRef = new EventHandler(1, activity, MainActivity.class, "getString",
                                "getString(I)Ljava/lang/String;", 0, 0, 8);
                        composer.l0(getStringRef);
                    }
                    Function1 getString = (Function1) getStringRef;
                    DeviceSigner deviceSigner = activity.getWelsalioApplication().deviceSigner;
                    if (deviceSigner == null) {
                        ih1.V("deviceSigner");
                        throw null;
                    }
                    // Only the signer's pubkey string goes to the initializer, not the signer
                    // object.
                    String pubkey = deviceSigner.pubkey;
                    Wallet wallet = activity.getWelsalioApplication().wallet;
                    if (wallet == null) {
                        ih1.V("wallet");
                        throw null;
                    }
                    // One initializer is registered under the value from
                    // ps2.a(SettingsViewModel.class), and the builder is then turned into a
                    // factory. The initializer's ten arguments must stay in the order its
                    // constructor declares them.
                    of0 factoryBuilder = new of0(1);
                    SettingsViewModelInitializer initializer = new SettingsViewModelInitializer(catalogClient,
                            catalogSync, network, settings, account, localStorageBytes, keyBackup, getString, pubkey,
                            wallet);
                    factoryBuilder.a(ps2.a(SettingsViewModel.class), initializer);
                    ViewModelFactory factory = factoryBuilder.c();
                    // A null owner skips the whole screen and goes to the else branch at the end
                    // of this case.
                    qw3 owner = ew1.a(composer);
                    if (owner != null) {
                        CreationExtras extras = c33.j(owner);
                        // The result of m23.s is cast to SettingsViewModel, so the factory
                        // registered above must produce that type.
                        SettingsViewModel viewModel = (SettingsViewModel) m23.s(ps2.a(SettingsViewModel.class), owner,
                                null, factory, extras, composer);
                        // The state is read once per pass and passed as the first argument to
                        // settingsScreen.
                        SettingsState state = (SettingsState) FlowStates.w(viewModel.state, composer).getValue();

                        // Callbacks bound to the view model, remembered across recompositions
                        boolean networkModeChanged = composer.h(viewModel);
                        Object networkModeRef = composer.P();
                        if (networkModeChanged || networkModeRef == empty) {
                            // Methods that take one argument are wrapped in ActionHandler or
                            // EventHandler and cast to Function1. Methods that take none use
                            // NullaryMethodRef and are cast to Function0. A wrapper whose class
                            // does not fit the cast fails when the cast runs.
                            ActionHandler ref = new ActionHandler(1, viewModel, SettingsViewModel.class,
                                    "setNetworkMode", "setNetworkMode(Ldev/welsalio/app/transport/NetworkMode;)V", 0,
                                    0, 27);
                            // The same instance is stored through l0 and then copied into
                            // networkModeRef, so the value used now matches the value P returns on
                            // a later pass.
                            composer.l0(ref);
                            networkModeRef = ref;
                        }
                        Function1 setNetworkMode = (Function1) networkModeRef;
                        boolean syncChanged = composer.h(viewModel);
                        Object syncRef = composer.P();
                        if (syncChanged || syncRef == empty) {
                            NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, SettingsViewModel.class, "sync",
                                    "sync()V", 0, 0, 16);
                            composer.l0(ref);
                            syncRef = ref;
                        }
                        Function0 sync = (Function0) syncRef;
                        boolean wipeChanged = composer.h(viewModel);
                        Object wipeRef = composer.P();
                        if (wipeChanged || wipeRef == empty) {
                            NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, SettingsViewModel.class, "wipe",
                                    "wipe()V", 0, 0, 21);
                            composer.l0(ref);
                            wipeRef = ref;
                        }
                        Function0 wipe = (Function0) wipeRef;
                        boolean signOutChanged = composer.h(viewModel);
                        Object signOutRef = composer.P();
                        if (signOutChanged || signOutRef == empty) {
                            NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "signOut", "signOut()V", 0, 0, 22);
                            composer.l0(ref);
                            signOutRef = ref;
                        }
                        Function0 signOut = (Function0) signOutRef;
                        boolean updateIntervalChanged = composer.h(viewModel);
                        Object updateIntervalRef = composer.P();
                        // setUpdateInterval and setSyncInterval take an UpdateInterval and a
                        // SyncInterval. Both are wrapped as Function1 with no cast on the argument
                        // type, so a wrong value type fails only when the function is called.
                        if (updateIntervalChanged || updateIntervalRef == empty) {
                            EventHandler ref = new EventHandler(1, viewModel, SettingsViewModel.class,
                                    "setUpdateInterval", "setUpdateInterval(Ldev/welsalio/app/UpdateInterval;)V", 0,
                                    0, 3);
                            composer.l0(ref);
                            updateIntervalRef = ref;
                        }
                        Function1 setUpdateInterval = (Function1) updateIntervalRef;
                        boolean syncIntervalChanged = composer.h(viewModel);
                        Object syncIntervalRef = composer.P();
                        if (syncIntervalChanged || syncIntervalRef == empty) {
                            EventHandler ref = new EventHandler(1, viewModel, SettingsViewModel.class,
                                    "setSyncInterval", "setSyncInterval(Ldev/welsalio/app/SyncInterval;)V", 0, 0, 4);
                            composer.l0(ref);
                            syncIntervalRef = ref;
                        }
                        Function1 setSyncInterval = (Function1) syncIntervalRef;
                        boolean anyNetworkChanged = composer.h(viewModel);
                        Object anyNetworkRef = composer.P();
                        // setAnyNetwork, setBugReports and setSocial each take a boolean, per
                        // their descriptors.
                        if (anyNetworkChanged || anyNetworkRef == empty) {
                            EventHandler ref = new EventHandler(1, viewModel, SettingsViewModel.class,
                                    "setAnyNetwork", "setAnyNetwork(Z)V", 0, 0, 5);
                            composer.l0(ref);
                            anyNetworkRef = ref;
                        }
                        Function1 setAnyNetwork = (Function1) anyNetworkRef;
                        boolean bugReportsChanged = composer.h(viewModel);
                        Object bugReportsRef = composer.P();
                        if (bugReportsChanged || bugReportsRef == empty) {
                            // Here the new object is assigned straight to bugReportsRef and then
                            // stored. This gives the same result as the ref-then-assign form used
                            // above.
                            bugReportsRef = new EventHandler(1, viewModel, SettingsViewModel.class,
                                    "setBugReports", "setBugReports(Z)V", 0, 0, 6);
                            composer.l0(bugReportsRef);
                        }
                        Function1 setBugReports = (Function1) bugReportsRef;
                        boolean socialChanged = composer.h(viewModel);
                        Object socialRef = composer.P();
                        if (socialChanged || socialRef == empty) {
                            EventHandler ref = new EventHandler(1, viewModel, SettingsViewModel.class,
                                    "setSocial", "setSocial(Z)V", 0, 0, 7);
                            composer.l0(ref);
                            socialRef = ref;
                        }
                        Function1 setSocial = (Function1) socialRef;
                        boolean backUpKeyChanged = composer.h(viewModel);
                        Object backUpKeyRef = composer.P();
                        if (backUpKeyChanged || backUpKeyRef == empty) {
                            // backUpKey and restoreFromSigner take no arguments. restoreFromSigner
                            // is passed to settingsScreen right before onActivityAction.
                            backUpKeyRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class, "backUpKey",
                                    "backUpKey()V", 0, 0, 8);
                            composer.l0(backUpKeyRef);
                        }
                        Function0 backUpKey = (Function0) backUpKeyRef;
                        boolean restoreChanged = composer.h(viewModel);
                        Object restoreRef = composer.P();
                        if (restoreChanged || restoreRef == empty) {
                            restoreRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "restoreFromSigner", "restoreFromSigner()V", 0, 0, 9);
                            composer.l0(restoreRef);
                        }
                        Function0 restoreFromSigner = (Function0) restoreRef;
                        boolean openPasteChanged = composer.h(viewModel);
                        Object openPasteRef = composer.P();
                        if (openPasteChanged || openPasteRef == empty) {
                            // The paste flow is opened, closed and submitted through three
                            // separate references. Only submitPaste takes an argument, a String.
                            openPasteRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class, "openPaste",
                                    "openPaste()V", 0, 0, 10);
                            composer.l0(openPasteRef);
                        }
                        Function0 openPaste = (Function0) openPasteRef;
                        boolean closePasteChanged = composer.h(viewModel);
                        Object closePasteRef = composer.P();
                        if (closePasteChanged || closePasteRef == empty) {
                            closePasteRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class, "closePaste",
                                    "closePaste()V", 0, 0, 11);
                            composer.l0(closePasteRef);
                        }
                        Function0 closePaste = (Function0) closePasteRef;
                        boolean submitPasteChanged = composer.h(viewModel);
                        Object submitPasteRef = composer.P();
                        if (submitPasteChanged || submitPasteRef == empty) {
                            submitPasteRef = new ActionHandler(1, viewModel, SettingsViewModel.class, "submitPaste",
                                    "submitPaste(Ljava/lang/String;)V", 0, 0, 28);
                            composer.l0(submitPasteRef);
                        }
                        Function1 submitPaste = (Function1) submitPasteRef;
                        boolean confirmReplaceChanged = composer.h(viewModel);
                        Object confirmReplaceRef = composer.P();
                        if (confirmReplaceChanged || confirmReplaceRef == empty) {
                            // confirmReplace and dismissReplace are both Function0, and
                            // settingsScreen takes them next to each other, so swapping them would
                            // still compile.
                            confirmReplaceRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "confirmReplace", "confirmReplace()V", 0, 0, 12);
                            composer.l0(confirmReplaceRef);
                        }
                        Function0 confirmReplace = (Function0) confirmReplaceRef;
                        boolean dismissReplaceChanged = composer.h(viewModel);
                        Object dismissReplaceRef = composer.P();
                        if (dismissReplaceChanged || dismissReplaceRef == empty) {
                            dismissReplaceRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "dismissReplace", "dismissReplace()V", 0, 0, 13);
                            composer.l0(dismissReplaceRef);
                        }
                        Function0 dismissReplace = (Function0) dismissReplaceRef;
                        boolean openWalletChanged = composer.h(viewModel);
                        Object openWalletRef = composer.P();
                        if (openWalletChanged || openWalletRef == empty) {
                            // openWallet and closeWallet take no arguments, while connectWallet
                            // below takes a String.
                            openWalletRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class, "openWallet",
                                    "openWallet()V", 0, 0, 14);
                            composer.l0(openWalletRef);
                        }
                        Function0 openWallet = (Function0) openWalletRef;
                        boolean closeWalletChanged = composer.h(viewModel);
                        Object closeWalletRef = composer.P();
                        if (closeWalletChanged || closeWalletRef == empty) {
                            closeWalletRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "closeWallet", "closeWallet()V", 0, 0, 15);
                            composer.l0(closeWalletRef);
                        }
                        Function0 closeWallet = (Function0) closeWalletRef;
                        boolean connectWalletChanged = composer.h(viewModel);
                        Object connectWalletRef = composer.P();
                        if (connectWalletChanged || connectWalletRef == empty) {
                            connectWalletRef = new ActionHandler(1, viewModel, SettingsViewModel.class,
                                    "connectWallet", "connectWallet(Ljava/lang/String;)V", 0, 0, 29);
                            composer.l0(connectWalletRef);
                        }
                        Function1 connectWallet = (Function1) connectWalletRef;
                        boolean openAddCatalogChanged = composer.h(viewModel);
                        Object openAddCatalogRef = composer.P();
                        if (openAddCatalogChanged || openAddCatalogRef == empty) {
                            openAddCatalogRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "openAddCatalog", "openAddCatalog()V", 0, 0, 17);
                            composer.l0(openAddCatalogRef);
                        }
                        Function0 openAddCatalog = (Function0) openAddCatalogRef;
                        boolean closeAddCatalogChanged = composer.h(viewModel);
                        Object closeAddCatalogRef = composer.P();
                        if (closeAddCatalogChanged || closeAddCatalogRef == empty) {
                            closeAddCatalogRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "closeAddCatalog", "closeAddCatalog()V", 0, 0, 18);
                            composer.l0(closeAddCatalogRef);
                        }
                        Function0 closeAddCatalog = (Function0) closeAddCatalogRef;
                        boolean addCatalogChanged = composer.h(viewModel);
                        Object addCatalogRef = composer.P();
                        if (addCatalogChanged || addCatalogRef == empty) {
                            // addCatalog takes a String. askRemoveCatalog takes a CatalogUi, and
                            // cancelRemoveCatalog and confirmRemoveCatalog finish that flow with
                            // no arguments.
                            addCatalogRef = new EventHandler(1, viewModel, SettingsViewModel.class, "addCatalog",
                                    "addCatalog(Ljava/lang/String;)V", 0, 0, 0);
                            composer.l0(addCatalogRef);
                        }
                        Function1 addCatalog = (Function1) addCatalogRef;
                        boolean askRemoveChanged = composer.h(viewModel);
                        Object askRemoveRef = composer.P();
                        if (askRemoveChanged || askRemoveRef == empty) {
                            askRemoveRef = new EventHandler(1, viewModel, SettingsViewModel.class,
                                    "askRemoveCatalog", "askRemoveCatalog(Ldev/welsalio/app/screens/CatalogUi;)V", 0,
                                    0, 1);
                            composer.l0(askRemoveRef);
                        }
                        Function1 askRemoveCatalog = (Function1) askRemoveRef;
                        boolean cancelRemoveChanged = composer.h(viewModel);
                        Object cancelRemoveRef = composer.P();
                        if (cancelRemoveChanged || cancelRemoveRef == empty) {
                            cancelRemoveRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "cancelRemoveCatalog", "cancelRemoveCatalog()V", 0, 0, 19);
                            composer.l0(cancelRemoveRef);
                        }
                        Function0 cancelRemoveCatalog = (Function0) cancelRemoveRef;
                        boolean confirmRemoveChanged = composer.h(viewModel);
                        Object confirmRemoveRef = composer.P();
                        if (confirmRemoveChanged || confirmRemoveRef == empty) {
                            confirmRemoveRef = new NullaryMethodRef(0, viewModel, SettingsViewModel.class,
                                    "confirmRemoveCatalog", "confirmRemoveCatalog()V", 0, 0, 20);
                            composer.l0(confirmRemoveRef);
                        }
                        Function0 confirmRemoveCatalog = (Function0) confirmRemoveRef;
                        // openUrl is checked with h on the activity, not the view model, so a new
                        // view model does not rebuild it but a different activity does.
                        boolean openUrlChanged = composer.h(activity);
                        Object openUrlRef = composer.P();
                        if (openUrlChanged || openUrlRef == empty) {
                            openUrlRef = new EventHandler(1, activity, MainActivity.class, "openUrl",
                                    "openUrl(Ljava/lang/String;)V", 0, 0, 2);
                            composer.l0(openUrlRef);
                        }
                        Function1 openUrl = (Function1) openUrlRef;
                        Modifier modifier = oq3.q(t83.c, bo3.a, f34.e);
                        WeakHashMap insetsCache = xy3.w;
                        // From the inside out: the base modifier goes through applyRxModifier with
                        // a value taken from eh3.g(composer), then verticalScroll with a
                        // remembered scroll state and true, then rv.L with the listed numbers. The
                        // result is passed to settingsScreen as its fifth argument.
                        Modifier paddedModifier = rv.L(ScrollState.verticalScroll(ComposeUtils2.applyRxModifier(modifier, eh3.g(composer).l),
                                ScrollState.rememberScrollState(composer), true), 0.0F, 8.0F, 0.0F, 32.0F, 5);
                        boolean navControllerChanged = composer.h(navController);
                        Object navigateRef = composer.P();
                        if (navControllerChanged || navigateRef == empty) {
                            // Rebuilt only when h returns true for navController or P returns the
                            // marker. It becomes onNavigate, the tenth argument to settingsScreen.
                            navigateRef = new NavigationLambda(navController, 0);
                            composer.l0(navigateRef);
                        }
                        Function0 onNavigate = (Function0) navigateRef;
                        // The non-short-circuit | makes h run for both activity and viewModel on
                        // every pass. With || the second call would be skipped whenever the first
                        // returned true.
                        boolean activityOrViewModelChanged = composer.h(activity) | composer.h(viewModel);
                        Object activityActionRef = composer.P();
                        if (activityOrViewModelChanged || activityActionRef == empty) {
                            // Depends on both the activity and the view model, which is why the
                            // check above covers both. It is passed as onActivityAction.
                            activityActionRef = new MultiActionTask(activity, viewModel, 2);
                            composer.l0(activityActionRef);
                        }
                        Function0 onActivityAction = (Function0) activityActionRef;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object viewModelActionRef = composer.P();
                        if (viewModelChanged || viewModelActionRef == empty) {
                            // Cast to Function0 only at the call site, where it sits between
                            // connectWallet and openAddCatalog.
                            viewModelActionRef = new ViewModelLambda(24, viewModel);
                            composer.l0(viewModelActionRef);
                        }
                        // The arguments are positional, and most share the types Function0 or
                        // Function1. Swapping two of the same type still compiles but wires the
                        // wrong action, so keep this order exactly as the screen function declares
                        // it.
                        SourceLabel.settingsScreen(state, setNetworkMode, sync, wipe, paddedModifier, signOut,
                                setUpdateInterval, setSyncInterval, setAnyNetwork, onNavigate, setBugReports,
                                setSocial, openUrl, backUpKey, restoreFromSigner, onActivityAction, openPaste,
                                closePaste, submitPaste, confirmReplace, dismissReplace, openWallet, closeWallet,
                                connectWallet, (Function0) viewModelActionRef, openAddCatalog, closeAddCatalog, addCatalog,
                                askRemoveCatalog, cancelRemoveCatalog, confirmRemoveCatalog, composer, 0);
                    } else {
                        // bt0.q is given the message, and result is set to null. settingsScreen is
                        // not called on this path, and invoke returns null.
                        bt0.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                    return result;
                }
            case 1:
                {
                    // Case 1 reads extra as a Function1 and forwards it as onNavigate without
                    // wrapping it.
                    CatalogClient catalogClient = (CatalogClient) payload;
                    Function1 onNavigate = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    int flags = MainActivity.FLAGS;
                    MainActivity activity = this.activity;
                    // The state comes from the application's lists listsFlow, cast to JobFlow,
                    // with catalogClient passed in as well. No view model or factory is used here,
                    // so this case has no missing-owner path.
                    ListsState state = (ListsState) ComposeUtils2.collectState(catalogClient,
                            (JobFlow) activity.getWelsalioApplication().getLists().listsFlow, composer).getValue();
                    boolean activityChanged = composer.h(activity);
                    Object callbackRef = composer.P();
                    if (activityChanged || callbackRef == empty) {
                        // Rebuilt only when h returns true for the activity or P returns the
                        // marker. It is passed as the third argument to ListsScreen, before a
                        // null.
                        callbackRef = new ActivityCallback(activity, 4);
                        composer.l0(callbackRef);
                    }
                    ComposeUtils2.ListsScreen(state, onNavigate, (Function1) callbackRef, null, composer, 0);
                    return result;
                }
            default:
                {
                    // Both fields are read as Function1 here, which matches the Function1
                    // constructor that fixes branch at 2.
                    Function1 onNavigate = (Function1) payload;
                    Function1 onSelect = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    int flags = MainActivity.FLAGS;
                    MainActivity activity = this.activity;
                    WelsalioApplication application = activity.getWelsalioApplication();
                    of0 factoryBuilder = new of0(1);
                    // Only the application object is handed to the initializer. The StackViewModel
                    // gets whatever else it needs from it.
                    ViewModelInitializer rememberHelper = new ViewModelInitializer(application, 4);
                    factoryBuilder.a(ps2.a(StackViewModel.class), rememberHelper);
                    ViewModelFactory factory = factoryBuilder.c();
                    qw3 owner = ew1.a(composer);
                    if (owner != null) {
                        CreationExtras extras = c33.j(owner);
                        StackViewModel viewModel = (StackViewModel) m23.s(ps2.a(StackViewModel.class), owner, null,
                                factory, extras, composer);
                        // The State is kept as well as its value, because the stack field is read
                        // from it again further down.
                        State uiState = FlowStates.w(viewModel.uiState, composer);
                        StackUiState state = (StackUiState) uiState.getValue();
                        boolean removeAppChanged = composer.h(viewModel);
                        Object removeAppRef = composer.P();
                        // removeApp and rename each take a String and are wrapped as Function1
                        // bound to the view model.
                        if (removeAppChanged || removeAppRef == empty) {
                            ActionHandler ref = new ActionHandler(1, viewModel, StackViewModel.class, "removeApp",
                                    "removeApp(Ljava/lang/String;)V", 0, 0, 11);
                            composer.l0(ref);
                            removeAppRef = ref;
                        }
                        Function1 removeApp = (Function1) removeAppRef;
                        boolean renameChanged = composer.h(viewModel);
                        Object renameRef = composer.P();
                        if (renameChanged || renameRef == empty) {
                            ActionHandler ref = new ActionHandler(1, viewModel, StackViewModel.class, "rename",
                                    "rename(Ljava/lang/String;)V", 0, 0, 12);
                            composer.l0(ref);
                            renameRef = ref;
                        }
                        Function1 rename = (Function1) renameRef;
                        boolean loadMoreChanged = composer.h(viewModel);
                        Object loadMoreRef = composer.P();
                        if (loadMoreChanged || loadMoreRef == empty) {
                            // loadMoreComments and signIn use NoArgFunctionReference, unlike the
                            // NullaryMethodRef used in the settings branch. Keep the same class
                            // when editing, since the stored instance is reused across calls.
                            NoArgFunctionReference ref = new NoArgFunctionReference(0, viewModel, StackViewModel.class,
                                    "loadMoreComments", "loadMoreComments()V", 0, 0, 17);
                            composer.l0(ref);
                            loadMoreRef = ref;
                        }
                        Function0 loadMoreComments = (Function0) loadMoreRef;
                        boolean postCommentChanged = composer.h(viewModel);
                        Object postCommentRef = composer.P();
                        if (postCommentChanged || postCommentRef == empty) {
                            // postComment takes a String and a CommentRecord, so it is wrapped
                            // with arity 2 and cast to Function2.
                            postCommentRef = new FunctionReferenceAdapter(2, viewModel, StackViewModel.class, "postComment",
                                    "postComment(Ljava/lang/String;Ldev/welsalio/iolite/CommentRecord;)V", 0, 0, 3);
                            composer.l0(postCommentRef);
                        }
                        Function2 postComment = (Function2) postCommentRef;
                        boolean signInChanged = composer.h(viewModel);
                        Object signInRef = composer.P();
                        if (signInChanged || signInRef == empty) {
                            NoArgFunctionReference ref = new NoArgFunctionReference(0, viewModel, StackViewModel.class,
                                    "signIn", "signIn()V", 0, 0, 18);
                            composer.l0(ref);
                            signInRef = ref;
                        }
                        Function0 signIn = (Function0) signInRef;
                        boolean activityChanged = composer.h(activity);
                        Object openUrlRef = composer.P();
                        // Like the settings case, openUrl is checked on the activity, so it does
                        // not depend on which view model instance is current.
                        if (activityChanged || openUrlRef == empty) {
                            openUrlRef = new ActionHandler(1, activity, MainActivity.class, "openUrl",
                                    "openUrl(Ljava/lang/String;)V", 0, 0, 13);
                            composer.l0(openUrlRef);
                        }
                        Function1 openUrl = (Function1) openUrlRef;
                        // A null stack gives StackScreen a null onStackAction. Any non-null stack
                        // gets a MultiActionTask bound to it.
                        StackRecord stack = ((StackUiState) uiState.getValue()).stack;
                        Function0 onStackAction;
                        if (stack == null) {
                            // Both arms call b0 with a different constant and then p(false). Keep
                            // that pairing on both paths when editing either one.
                            composer.b0(2075137631);
                            composer.p(false);
                            onStackAction = null;
                        } else {
                            composer.b0(2075137632);
                            // The non-short-circuit | runs h for both activity and stack, so a
                            // different stack object rebuilds the action even when the activity is
                            // unchanged.
                            boolean stackChanged = composer.h(activity) | composer.h(stack);
                            Object stackActionRef = composer.P();
                            if (stackChanged || stackActionRef == empty) {
                                stackActionRef = new MultiActionTask(activity, stack, 7);
                                composer.l0(stackActionRef);
                            }
                            onStackAction = (Function0) stackActionRef;
                            composer.p(false);
                        }
                        // Positional call: the third argument is null and onSelect comes fourth.
                        // onStackAction, which may be null, is passed just before the composer.
                        ComposeUtils2.StackScreen(state, onNavigate, null, onSelect, removeApp, rename,
                                loadMoreComments, postComment, signIn, openUrl, onStackAction, composer, 8);
                    } else {
                        // As in case 0, a missing owner calls bt0.q and makes invoke return null
                        // without calling StackScreen.
                        bt0.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                    return result;
                }
        }
    }

    /**
     * Fits cases 0 and 1, whose cases read payload as a CatalogClient. Case 0 casts extra to
     * NavigationController and case 1 casts it to Function1, so an extra of the wrong type fails
     * with ClassCastException when invoke runs.
     */
    public AppScreenLambda(CatalogClient catalogClient, MainActivity activity, Object extra, int branch) {
        this.branch = branch;
        this.payload = catalogClient;
        this.activity = activity;
        this.extra = extra;
    }
}
