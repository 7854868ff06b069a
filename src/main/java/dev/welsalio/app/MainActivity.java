/*
 * Hosts the app's single Compose UI and feeds links from outside and inside the app into it.
 * onCreate sets up edge-to-edge system bars, registers the signer's result launcher before the
 * activity starts, seeds pendingRoute from the launch intent only on a fresh start, and installs
 * the composed content. Later intents and in-app links reach the same pendingRoute flow through
 * parseIntent and handleLink, and MainContent collects it and navigates. ShowContent picks a
 * catalog status screen, the main content with a splash-hiding overlay, or a blank surface, based
 * on the catalog's auth status and delay flags. The lifecycle callbacks post notification tasks to
 * the install manager's handler and release the signer launcher on a real destroy.
 */
package dev.welsalio.app;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import unnamed.AccountInfo;
import unnamed.ActionHandler;
import unnamed.ActionRef;
import unnamed.ActivityContent;
import unnamed.ActivityResultRegistry;
import unnamed.Alignments;
import unnamed.HashEntry;
import unnamed.Assertions;
import unnamed.AuthState;
import unnamed.BackStackEntry;
import unnamed.Backgrounds;
import unnamed.BaseActivity;
import unnamed.BiasAlignment;
import unnamed.BoxLayout;
import unnamed.CatalogClient;
import unnamed.CatalogViewModel;
import unnamed.CollectionUtils;
import unnamed.ColorTokens;
import unnamed.CommonKt;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposableLambdas;
import unnamed.ComposeContentLambda2;
import unnamed.ComposeHost;
import unnamed.NodeUpdater;
import unnamed.ComposeLambdas;
import unnamed.ComposeNodeNames;
import unnamed.NodeSetter;
import unnamed.ComposeRenderer;
import unnamed.ComposeSupport;
import unnamed.ComposeUiNode;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.CompositionLocalMap;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocals;
import unnamed.ConfigState;
import unnamed.ConfirmAction;
import unnamed.SuspendCallDispatcher;
import unnamed.ContentHost;
import unnamed.CoroutineHelpers;
import unnamed.CoroutineScopeProvider;
import unnamed.CreationExtras;
import unnamed.Flow;
import unnamed.DeepLink;
import unnamed.DelayedFlagCoroutine;
import unnamed.Dialogs;
import unnamed.DismissAction;
import unnamed.EasingDefaults;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeLayout;
import unnamed.EdgeToEdgeState;
import unnamed.EffectCoroutine;
import unnamed.EmptyList;
import unnamed.EmptyMarker;
import unnamed.EnterTransition;
import unnamed.ExitTransition;
import unnamed.ResultFailure;
import unnamed.FillElement;
import unnamed.Flows;
import unnamed.FlowStates;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.FunctionRef;
import unnamed.HomeViewModel;
import unnamed.InitializerBuilder;
import unnamed.InstallManager;
import unnamed.JobHandle;
import unnamed.Reflection;
import unnamed.LayoutDirection;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.ListUtils;
import unnamed.LocalOwners;
import unnamed.Locked;
import unnamed.LoggedIn;
import unnamed.MainScaffoldContent;
import unnamed.MappedFlow;
import unnamed.MeasurePolicy;
import unnamed.ModelCallback;
import unnamed.ModelCallbackAction;
import unnamed.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.MultiTask;
import unnamed.MutableStateFlow;
import unnamed.MutableState;
import unnamed.NavCoroutine;
import unnamed.NavDestination;
import unnamed.NavigateLambda;
import unnamed.NavigationController;
import unnamed.NavigationKt;
import unnamed.NoOpCallback;
import unnamed.NoOpConsumer;
import unnamed.NodeFactory;
import unnamed.NostrLinkParser;
import unnamed.NotificationUpdater;
import unnamed.ObjectUtils;
import unnamed.State;
import unnamed.OnboardingScreens;
import unnamed.OnboardingViewModel;
import unnamed.PackageEntry;
import unnamed.Pending;
import unnamed.PendingRequest;
import unnamed.PointerHandlers;
import unnamed.PointerInputModifiers;
import unnamed.OnboardingState;
import unnamed.PrevLambda;
import unnamed.ProfileLambda;
import unnamed.ProfileQueries;
import unnamed.ProvidedValue;
import unnamed.ReadableStateFlow;
import unnamed.NoArgFunctionReference;
import unnamed.RegistryLauncher;
import unnamed.ResultCallback;
import unnamed.PermissionRequestContract;
import unnamed.ResultLambda;
import unnamed.ResultLifecycleObserver;
import unnamed.ResultLauncher;
import unnamed.ContinuationLambda;
import unnamed.MultiTaskLambda;
import unnamed.Routes;
import unnamed.SavedStateHelper;
import unnamed.ScopeUpdateScope;
import unnamed.SetUtils;
import unnamed.SettingsLocals;
import unnamed.SettingsState;
import unnamed.OutlineShape;
import unnamed.SharedTrigger;
import unnamed.UpdatesLink;
import unnamed.SignerStateEmitter;
import unnamed.SizeModifiers;
import unnamed.SlideTransition;
import unnamed.SlideOffsetLambda;
import unnamed.SlideTransform;
import unnamed.SpringSpec;
import unnamed.MutableState;
import unnamed.StateFactory;
import unnamed.ToggleCoroutine;
import unnamed.Function2;
import unnamed.SystemBarColor;
import unnamed.SystemBarStyle;
import unnamed.TransitionData;
import unnamed.TransitionDefaults;
import unnamed.TransitionScope;
import unnamed.TweenSpec;
import unnamed.UiDefaults;
import unnamed.Unauthenticated;
import unnamed.Unit;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHelper;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewModels;
import unnamed.ViewTreeObserverListener;
import unnamed.ViewTreeViewModelOwner;
import unnamed.WebLink;
import unnamed.WrapLayoutParams;

/**
 * The activity keeps flows and Compose state that outlive recompositions but not the activity
 * itself. Because field initializers run again for each new instance, a recreated activity starts
 * with an empty pendingRoute and fresh flags until onCreate sets them.
 */
public final class MainActivity extends BaseActivity {

    /**
     * The routeHandler below emits into this shared flow with tryEmit, so a route event never
     * suspends the caller. It is public so the screens can collect it.
     */
    public final SharedTrigger eventChannel = Flows.mutableSharedFlow(1, 5, null);

    /**
     * Holds the deep link still waiting to be navigated to, or null when there is none. It is
     * written by onCreate on a fresh start, by onNewIntent and by handleLink. MainContent reads it
     * as Compose state and keys a LaunchedEffect on its value.
     */
    public final MutableStateFlow pendingRoute = CoroutineHelpers.mutableStateFlow(null);
    /**
     * Becomes true only when onCreate receives a saved-state bundle. As Compose state, it makes
     * readers recompose when it changes. ShowContent reads it through getRestored to suppress the
     * splash overlay and to key the restore effect.
     */
    public final MutableState restored;

    public final MutableState hasShownPrompt;

    /**
     * Both flags are created here, not in onCreate, so they already hold a non-null false before
     * any code reads them. That keeps the unboxing in getRestored from hitting a null.
     */
    public MainActivity() {
        Boolean initial = Boolean.FALSE;
        restored = StateFactory.mutableStateOf(initial);
        hasShownPrompt = StateFactory.mutableStateOf(initial);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: the result registration below requires the lifecycle to be below
        // STARTED, and that holds while onCreate is still running.
        super.onCreate(savedInstanceState);

        // The status bar style gets 0 for both scrims. The navigation bar style uses the shared
        // default light and dark scrims, so only the navigation bar gets a tinted scrim.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new SystemBarColor(26));
        int lightScrim = EdgeToEdgeState.defaultLightScrim;
        int darkScrim = EdgeToEdgeState.defaultDarkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, new SystemBarColor(26));

        View view = getWindow().getDecorView();

        // The implementation is cached in a process-wide static field, so only the first activity
        // chooses it. The choice follows SDK_INT: 35 or higher uses EdgeToEdgeApi35, 30 to 34 uses
        // EdgeToEdgeApi30, and anything lower uses the base class. For example, SDK 33 gets
        // EdgeToEdgeApi30, and later activities reuse that instance.
        EdgeToEdgeBase edgeToEdgeBase = EdgeToEdgeState.impl;
        if (edgeToEdgeBase == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                edgeToEdgeBase = new EdgeToEdgeApi35();
            } else if (sdkInt >= 30) {
                edgeToEdgeBase = new EdgeToEdgeApi30();
            } else {
                edgeToEdgeBase = new EdgeToEdgeBase();
            }
            EdgeToEdgeState.impl = edgeToEdgeBase;
        }
        EdgeToEdgeImpl edgeToEdge = edgeToEdgeBase;

        // Bundles the implementation, both bar styles, this activity and the decor view into one
        // runnable. It is run once below and also handed to the hidden host view, which can apply
        // it again.
        EdgeToEdgeLayout enforcement = new EdgeToEdgeLayout(edgeToEdge, statusBarStyle, navigationBarStyle, this, view, 1);
        ViewGroup wrapper = (ViewGroup) view;
        // The enforcement view is added only once; a child tagged with the edge-to-edge impl marks it as present.
        int index = 0;
        // Scans the decor view's children. If any child's tag is an EdgeToEdgeImpl, the loop stops
        // without adding anything. Otherwise it adds the host view once the index passes the last
        // child. For example, with two untagged children it checks indexes 0 and 1, and at index 2
        // it adds the view. This keeps repeated onCreate calls on the same decor view from
        // stacking host views.
        while (true) {
            if (index >= wrapper.getChildCount()) {
                Context context = wrapper.getContext();
                // The host view is tagged with the implementation so the scan above finds it next
                // time. Visibility 8 is View.GONE, and setWillNotDraw(true) skips drawing, so the
                // view never affects layout or pixels.
                View compatEnforcementView = new ContentHost(enforcement, context);
                compatEnforcementView.setTag(edgeToEdge);
                compatEnforcementView.setVisibility(8);
                compatEnforcementView.setWillNotDraw(true);
                wrapper.addView(compatEnforcementView);
                break;
            }
            int next = index + 1;
            View child = wrapper.getChildAt(index);
            // getChildAt returns null only for an index out of range. The loop keeps the index
            // below the child count, so reaching this throw means the child list changed during
            // the scan.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }

        // Applies the bar styles now instead of waiting for the host view to be attached.
        enforcement.run();

        Window window = getWindow();
        // The window adjustment uses the same cached implementation as the styles, so both follow
        // the same SDK branch.
        edgeToEdge.adjustWindow(window);

        // Registers the signer result launcher with the activity result registry.
        SignerStateEmitter signer = getWelsalioApplication().accountManager().signer;
        // The contract and the callback are created together with the signer emitter taken from
        // the application's account manager. The callback holds that emitter, so results arrive at
        // the shared signer state, not at the activity.
        PermissionRequestContract contract = new PermissionRequestContract(1);
        ResultCallback callback = new ResultCallback(3, signer);
        ActivityResultRegistry registry = this.activityResultRegistry;
        // Each registration takes the next counter value, so two registrations in one activity
        // never share a key.
        String key = "activity_rq#" + this.nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration is refused once the lifecycle is STARTED or later, for example RESUMED,
        // because compareTo puts those states at or after STARTED. Moving this block into onStart
        // or later would throw this IllegalStateException.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        // An existing container for the key is reused. Otherwise a new one wraps this activity's
        // lifecycle. The observer is added both to the lifecycle and to the container's own list,
        // and the container is stored under the key so later lookups find it.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        // The launcher lives on the application-wide signer emitter, not on the activity.
        // onDestroy clears it only when the activity is not being recreated. A recreated activity
        // overwrites it here with one bound to its own registry.
        signer.launcher = new RegistryLauncher(registry, key, contract, 0);

        // Only a fresh launch reads the intent. After recreation the new instance's pendingRoute
        // starts at null again, so the launch link is not replayed.
        if (savedInstanceState == null) {
            MutableStateFlow pendingFlow = this.pendingRoute;
            Intent intent = getIntent();
            pendingFlow.publish(parseIntent(intent));
        }

        if (savedInstanceState != null) {
            this.restored.setValue(Boolean.TRUE);
        }

        // Wraps the activity's composed content in a tracked composable lambda under a fixed key.
        // The same lambda is used whether a host view is reused or newly created.
        ActivityContent activityContent = new ActivityContent(this, 2);
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(activityContent, true, 779293854);
        ViewGroup.LayoutParams layoutParams = WrapLayoutParams.defaultLayoutParams;
        // If the content frame's first child is already a ComposeHost, only its content is
        // replaced. Otherwise a new host is built and installed.
        View existingComposeHost = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost composeHost;
        if (existingComposeHost instanceof ComposeHost) {
            composeHost = (ComposeHost) existingComposeHost;
        } else {
            composeHost = null;
        }
        if (composeHost != null) {
            composeHost.setParentCompositionContext(null);
            composeHost.setContent(composableLambdaImpl);
        } else {
            ComposeHost composeView = new ComposeHost(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambdaImpl);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set on the decor view only when no owner is found there.
            // Composition inside the host looks these owners up from the view tree, and an owner
            // set elsewhere is never overwritten.
            if (ComposeSupport.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelOwner.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateHelper.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, WrapLayoutParams.defaultLayoutParams);
        }

        // Only a fresh start whose onboarding preference "done" is true skips the splash. If
        // onboarding is unfinished, the method returns here and skipSplash keeps its default
        // false. When done, the flag is set and a pre-draw listener holding two ActionRef
        // callbacks is added to the content root. requireNonNull throws if that root is missing.
        if (savedInstanceState == null) {
            if (!getWelsalioApplication().onboardingPreferences().prefs.getBoolean("done", false)) {
                return;
            }
            this.skipSplash = true;
            View root = findViewById(android.R.id.content);
            ViewTreeObserverListener listener = new ViewTreeObserverListener(Objects.requireNonNull(root), new ActionRef(this, 0), new ActionRef(this, 1));
            root.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * All of these constants equal $stable, which is 0.
     */
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = $stable, FLAGS = $stable, flags = $stable;

    /**
     * Written on the main thread in onCreate and read while ShowContent composes. volatile
     * guarantees that a read on any thread sees the latest write.
     */
    public volatile boolean skipSplash;

    /**
     * The state only ever holds Boolean.FALSE or Boolean.TRUE, so this unboxing cannot throw.
     */
    public final boolean getRestored() {
        return (Boolean) this.restored.getValue();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. Any Throwable, whether from parsing or from
     * startActivity (for example when no app can handle the link), is swallowed, so the caller
     * gets no signal that nothing opened.
     */
    public final void openUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Sends the text as plain text through a system chooser titled with the given title. A failure
     * to start the chooser is swallowed the same way as in openUrl.
     */
    public final void shareText(String text, String title) {
        Intent sendIntent = new Intent("android.intent.action.SEND")
                .setType("text/plain")
                .putExtra("android.intent.extra.TEXT", text);
        try {
            Intent chooser = Intent.createChooser(sendIntent, title);
            startActivity(chooser);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Opens the per-app "install unknown apps" settings page for this package, addressed as a
     * "package:" URI with the package name appended. A missing settings screen or any other
     * failure is ignored.
     */
    public final void openUnknownSourcesSettings() {
        String packageName = getPackageName();
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri);
        try {
            startActivity(intent);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * This throws ClassCastException if the process's Application is not a WelsalioApplication.
     */
    public final WelsalioApplication getWelsalioApplication() {
        Application application = getApplication();
        return (WelsalioApplication) application;
    }

    /** The application under the names the search and deep-link code read it by (the app container). */
    public final WelsalioApplication appContainer() {
        return getWelsalioApplication();
    }

    /**
     * Returns the same application instance as appContainer and getWelsalioApplication.
     */
    public final WelsalioApplication getAppContainer() {
        return getWelsalioApplication();
    }

    /** openUnknownSourcesSettings under the install check's name. */
    public final void requestInstallPermission() {
        openUnknownSourcesSettings();
    }

    /**
     * The checks run in a fixed order. The custom SHOW_UPDATES action wins even when the intent
     * also has data. Otherwise data is used only with ACTION_VIEW. For example, ACTION_SEND with
     * data returns null, and ACTION_VIEW with data returns whatever NostrLinkParser yields, which
     * may itself be null. No data at all also returns null.
     */
    public static DeepLink parseIntent(Intent intent) {
        String action = intent.getAction();
        if (ObjectUtils.areEqual(action, "dev.welsalio.app.SHOW_UPDATES")) {
            return UpdatesLink.INSTANCE;
        }
        String dataString = intent.getDataString();
        if (dataString != null) {
            if (!ObjectUtils.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                dataString = null;
            }
            if (dataString != null) {
                DeepLink.Companion.getClass();
                return NostrLinkParser.parseUriLink(dataString);
            }
        }
        return null;
    }

    /**
     * Handles links clicked inside the app. When the parser rejects the string, it is opened
     * externally only if NavigationKt.isWebUrl accepts it, and is otherwise dropped. A WebLink
     * opens its url. Any other parsed link goes into pendingRoute for MainContent to navigate to.
     */
    public static final void handleLink(MainActivity activity, String raw) {
        DeepLink.Companion.getClass();
        DeepLink deepLink = NostrLinkParser.parseUriLink(raw);
        if (deepLink == null) {
            if (NavigationKt.isWebUrl(raw)) {
                activity.openUrl(raw);
            }
            return;
        }
        if (deepLink instanceof WebLink) {
            String url = ((WebLink) deepLink).url;
            activity.openUrl(url);
            return;
        }
        MutableStateFlow routeFlow = activity.pendingRoute;
        routeFlow.updateState(null, deepLink);
    }

    /**
     * Every case returns a slide built on the same tween spec and differs only in the
     * SlideOffsetLambda kind and SlideTransform mode. Directions 4 and 5 depend on layout
     * direction: 4 behaves like 0 under LTR and like 1 under RTL, and 5 does the reverse. For
     * example, 4 with RTL reaches kind 1 with mode 0, 2 gives kind 2 with mode 1, and any value
     * outside 0 to 5 returns NONE.
     */
    public static EnterTransition enterTransition(TransitionScope scope, int direction) {
        TweenSpec spec = ComposeUtils.tween(150, 2, EasingDefaults.standard);
        ComposeLambdas offset = ComposeLambdas.slideInOffset;
        if (direction != 0) {
            LayoutDirection ltr = LayoutDirection.Ltr;
            // Reaching the inner block means the direction is neither 0, nor 4 under LTR, nor 5
            // under RTL. Those three cases skip to the shared kind 0 slide at the end.
            if (direction != 4 || scope.layoutDirection != ltr) {
                LayoutDirection rtl = LayoutDirection.Rtl;
                if (direction != 5 || scope.layoutDirection != rtl) {
                    if (direction == 1 || direction == 4 && scope.layoutDirection == rtl || direction == 5 && scope.layoutDirection == ltr) {
                        SlideOffsetLambda slideOffset = new SlideOffsetLambda(offset, scope, 1);
                        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
                        SlideTransform transform = new SlideTransform(slideOffset, 0);
                        return new EnterTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
                    }
                    if (direction == 2) {
                        SlideOffsetLambda slideOffset = new SlideOffsetLambda(offset, scope, 2);
                        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
                        SlideTransform transform = new SlideTransform(slideOffset, 1);
                        return new EnterTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
                    }
                    if (direction == 3) {
                        SlideOffsetLambda slideOffset = new SlideOffsetLambda(offset, scope, 3);
                        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
                        SlideTransform transform = new SlideTransform(slideOffset, 1);
                        return new EnterTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
                    }
                    return EnterTransition.NONE;
                }
            }
        }
        SlideOffsetLambda slideOffset = new SlideOffsetLambda(offset, scope, 0);
        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
        SlideTransform transform = new SlideTransform(slideOffset, 0);
        return new EnterTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
    }

    /**
     * Mirrors enterTransition with the slide-out offset: directions map to SlideOffsetLambda kinds
     * 4 to 7 and SlideTransform modes 2 or 3. The same LTR/RTL folding applies, so 4 under LTR and
     * 5 under RTL exit like 0, and unknown directions return NONE.
     */
    public static ExitTransition exitTransition(TransitionScope scope, int direction) {
        TweenSpec spec = ComposeUtils.tween(150, 2, EasingDefaults.standard);
        ComposeLambdas offset = ComposeLambdas.slideOutOffset;
        if (direction != 0) {
            LayoutDirection ltr = LayoutDirection.Ltr;
            if (direction != 4 || scope.layoutDirection != ltr) {
                LayoutDirection rtl = LayoutDirection.Rtl;
                if (direction != 5 || scope.layoutDirection != rtl) {
                    if (direction == 1 || direction == 4 && scope.layoutDirection == rtl || direction == 5 && scope.layoutDirection == ltr) {
                        SlideOffsetLambda slideOffset = new SlideOffsetLambda(scope, offset, 5);
                        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
                        SlideTransform transform = new SlideTransform(slideOffset, 2);
                        return new ExitTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
                    }
                    if (direction == 2) {
                        SlideOffsetLambda slideOffset = new SlideOffsetLambda(scope, offset, 6);
                        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
                        SlideTransform transform = new SlideTransform(slideOffset, 3);
                        return new ExitTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
                    }
                    if (direction == 3) {
                        SlideOffsetLambda slideOffset = new SlideOffsetLambda(scope, offset, 7);
                        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
                        SlideTransform transform = new SlideTransform(slideOffset, 3);
                        return new ExitTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
                    }
                    return ExitTransition.NONE;
                }
            }
        }
        SlideOffsetLambda slideOffset = new SlideOffsetLambda(scope, offset, 4);
        SpringSpec defaultSpec = TransitionDefaults.offsetSpec;
        SlideTransform transform = new SlideTransform(slideOffset, 2);
        return new ExitTransition(new TransitionData(null, new SlideTransition(transform, spec), null, null, null, 125));
    }

    /**
     * True only when the transition both starts and ends on a route listed in Routes.topLevel. A
     * move from a top-level route to any other route, or back, gives false.
     */
    public static boolean isTopLevel(TransitionScope scope) {
        List topLevel = Routes.topLevel;
        return CollectionUtils.contains(topLevel, (String) ((BackStackEntry) scope.initialState()).destination.node.route)
                && CollectionUtils.contains(topLevel, (String) ((BackStackEntry) scope.targetState()).destination.node.route);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DeepLink link = parseIntent(intent);
        if (link != null) {
            MutableStateFlow routeFlow = this.pendingRoute;
            routeFlow.updateState(null, link);
        }
    }

    @Override
    public final void onDestroy() {
        SignerStateEmitter signer = getWelsalioApplication().accountManager().signer;
        if (!isChangingConfigurations()) {
            signer.launcher = null;
            JobHandle job = signer.job;
            if (job != null) {
                job.cancel(null);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // Each lifecycle callback posts a NotificationUpdater to the install manager's handler
        // instead of acting directly, so the work runs in the order the handler processes it.
        // Start and resume pass true, stop and pause pass false. The start/stop pair uses the
        // constructor with the manager first, the pause/resume pair the one with the flag first.
        super.onStart();
        InstallManager installManager = getWelsalioApplication().installManager();
        NotificationUpdater task = new NotificationUpdater(installManager, true);
        installManager.handler.post(task);
    }

    @Override
    public final void onStop() {
        InstallManager installManager = getWelsalioApplication().installManager();
        NotificationUpdater task = new NotificationUpdater(installManager, false);
        installManager.handler.post(task);
        super.onStop();
    }

    @Override
    public final void onPause() {
        InstallManager installManager = getWelsalioApplication().installManager();
        NotificationUpdater task = new NotificationUpdater(false, installManager);
        installManager.handler.post(task);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Besides posting the task, each resume asks the catalog client to refresh and cancels the
        // notification with id 21840. The cancel is skipped when no NotificationManager is
        // available.
        super.onResume();
        InstallManager installManager = getWelsalioApplication().installManager();
        NotificationUpdater task = new NotificationUpdater(true, installManager);
        installManager.handler.post(task);

        CatalogClient client = getWelsalioApplication().catalogClient();
        client.refresh();

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.cancel(21840);
        }
    }

    /**
     * Composable for the onboarding flow. dirty adds 32 when this activity instance changed and 16
     * when it did not. The body is skipped only when the masked bits equal 18: for example,
     * changed=2 with an unchanged activity gives 2|16=18. changed=0 gives 16 and runs the body.
     */
    public final void ShowUpdateScreen(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(203448767);
        int dirty = changed | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            WelsalioApplication welsalioApplication = getWelsalioApplication();
            // The view model is created through a factory with a single initializer bound to the
            // application, and is scoped to the nearest ViewModelStoreOwner. Without an owner,
            // Assertions.fail is called and the method returns here.
            InitializerBuilder builder = new InitializerBuilder(1);
            ViewModelInitializer initializer = new ViewModelInitializer(welsalioApplication, 2);
            builder.addInitializer(Reflection.of(OnboardingViewModel.class), initializer);
            ViewModelFactory factory = builder.build();
            ViewModelStoreOwner owner = LocalOwners.current(composer);
            if (owner == null) {
                Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ViewModelHelper.defaultExtras(owner);
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel) ViewModels.viewModel(Reflection.of(OnboardingViewModel.class), owner, null, factory, extras, composer);
            MutableState state = FlowStates.collectAsState(onboardingViewModel.flow, composer);

            // The launcher's result is passed to a view-model callback. That callback is
            // remembered and rebuilt only when the view model instance changes, so the launcher
            // registration keeps a stable callback across recompositions.
            PermissionRequestContract contract = new PermissionRequestContract(0);
            boolean modelChanged = composer.changedInstance(onboardingViewModel);
            Object resultCallback = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // Every remembered value below follows one rule: a new object is built only when its
            // key inputs changed or the slot is still empty. Otherwise the earlier object is
            // reused, and callers receive the same lambda instance on each recomposition.
            if (modelChanged || resultCallback == empty) {
                resultCallback = new ModelCallback(onboardingViewModel, 0);
                composer.updateRememberedValue(resultCallback);
            }
            ResultLauncher cameraPermissionLauncher = NavigationKt.rememberLauncher(contract, (Function1) resultCallback, composer);

            // The finish effect is keyed on the current finished value and is rebuilt when the
            // collected state object changes. When finished changes, it restarts with onBack and
            // the state.
            Boolean finished = ((OnboardingState) state.getValue()).finished;
            boolean stateChanged = composer.changedValue(state);
            Object finishEffect = composer.rememberedValue();
            if (stateChanged || finishEffect == empty) {
                finishEffect = new EffectCoroutine(onBack, state, null, 9);
                composer.updateRememberedValue(finishEffect);
            }
            ComposeRenderer.LaunchedEffect((Function2) finishEffect, composer, finished);

            boolean modelChanged2 = composer.changedInstance(onboardingViewModel);
            Object modelEffect = composer.rememberedValue();
            if (modelChanged2 || modelEffect == empty) {
                modelEffect = new ModelCallback(onboardingViewModel, 1);
                composer.updateRememberedValue(modelEffect);
            }
            UiDefaults.ViewModelEffect(onboardingViewModel, null, (Function1) modelEffect, composer, 8);

            OnboardingState onboardingState = (OnboardingState) state.getValue();
            boolean nextChanged = composer.changedInstance(onboardingViewModel);
            Object nextValue = composer.rememberedValue();
            if (nextChanged || nextValue == empty) {
                // Bound references to the view model's next, skipAll, back, connectSigner,
                // setNetworkMode and setBugReports methods, plus this activity's
                // openUnknownSourcesSettings, are each kept in their own remembered slot. They are
                // read in a fixed order, and Compose matches remembered values by position, so
                // adding or reordering a slot shifts every later one.
                NoArgFunctionReference adapter = new NoArgFunctionReference(0, onboardingViewModel, OnboardingViewModel.class, "next", "next()V", 0, 0, 8);
                composer.updateRememberedValue(adapter);
                nextValue = adapter;
            }
            FunctionRef nextRef = (FunctionRef) nextValue;

            boolean skipChanged = composer.changedInstance(onboardingViewModel);
            Object skipValue = composer.rememberedValue();
            if (skipChanged || skipValue == empty) {
                NoArgFunctionReference adapter = new NoArgFunctionReference(0, onboardingViewModel, OnboardingViewModel.class, "skipAll", "skipAll()V", 0, 0, 9);
                composer.updateRememberedValue(adapter);
                skipValue = adapter;
            }
            FunctionRef skipRef = (FunctionRef) skipValue;

            boolean backChanged = composer.changedInstance(onboardingViewModel);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                NoArgFunctionReference adapter = new NoArgFunctionReference(0, onboardingViewModel, OnboardingViewModel.class, "back", "back()V", 0, 0, 10);
                composer.updateRememberedValue(adapter);
                backValue = adapter;
            }
            FunctionRef backRef = (FunctionRef) backValue;

            boolean networkModeChanged = composer.changedInstance(onboardingViewModel);
            Object networkModeValue = composer.rememberedValue();
            if (networkModeChanged || networkModeValue == empty) {
                ActionHandler handler = new ActionHandler(1, onboardingViewModel, OnboardingViewModel.class, "setNetworkMode",
                        "setNetworkMode(Ldev/welsalio/app/transport/NetworkMode;)V", 0, 0, 4);
                composer.updateRememberedValue(handler);
                networkModeValue = handler;
            }
            FunctionRef networkModeRef = (FunctionRef) networkModeValue;

            boolean bugReportsChanged = composer.changedInstance(onboardingViewModel);
            Object bugReportsValue = composer.rememberedValue();
            if (bugReportsChanged || bugReportsValue == empty) {
                ActionHandler handler = new ActionHandler(1, onboardingViewModel, OnboardingViewModel.class, "setBugReports", "setBugReports(Z)V", 0, 0, 5);
                composer.updateRememberedValue(handler);
                bugReportsValue = handler;
            }
            FunctionRef bugReportsRef = (FunctionRef) bugReportsValue;

            boolean connectChanged = composer.changedInstance(onboardingViewModel);
            Object connectValue = composer.rememberedValue();
            if (connectChanged || connectValue == empty) {
                NoArgFunctionReference adapter = new NoArgFunctionReference(0, onboardingViewModel, OnboardingViewModel.class, "connectSigner", "connectSigner()V", 0, 0, 11);
                composer.updateRememberedValue(adapter);
                connectValue = adapter;
            }
            FunctionRef connectRef = (FunctionRef) connectValue;

            boolean settingsChanged = composer.changedInstance(this);
            Object settingsValue = composer.rememberedValue();
            if (settingsChanged || settingsValue == empty) {
                NoArgFunctionReference adapter = new NoArgFunctionReference(0, this, MainActivity.class, "openUnknownSourcesSettings",
                        "openUnknownSourcesSettings()V", 0, 0, 12);
                composer.updateRememberedValue(adapter);
                settingsValue = adapter;
            }
            FunctionRef settingsRef = (FunctionRef) settingsValue;

            Function0 onNext = (Function0) nextRef;
            Function0 onSkipAll = (Function0) skipRef;
            Function1 onNetworkMode = (Function1) networkModeRef;
            Function0 onConnectSigner = (Function0) connectRef;
            Function0 onOpenSettings = (Function0) settingsRef;
            // The launch action depends on both the launcher and the view model, so a change in
            // either rebuilds it.
            boolean launchChanged = composer.changedInstance(cameraPermissionLauncher) | composer.changedInstance(onboardingViewModel);
            Object launchValue = composer.rememberedValue();
            if (launchChanged || launchValue == empty) {
                launchValue = new ModelCallbackAction(cameraPermissionLauncher, onboardingViewModel, 0);
                composer.updateRememberedValue(launchValue);
            }
            // OnboardingFlow receives the current onboarding state, the bound actions and the
            // launch action. null is passed for one parameter.
            OnboardingScreens.OnboardingFlow(onboardingState, onNext, onSkipAll, onNetworkMode, onConnectSigner, onOpenSettings,
                    (Function0) launchValue, null, (Function1) bugReportsRef, (Function0) backRef, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when this group can recompose on its own. Its block
        // calls this method again with the same onBack and changed flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeContentLambda2(this, onBack, changed, 19);
        }
    }

    /**
     * Chooses one of three screens from the catalog view model's auth status. The status screen
     * can be shown for LoggedIn, Locked or Pending. The main content is shown for Unauthenticated,
     * or after a blocking status has settled. Any remaining case gets a blank surface box. The
     * content parameter is invoked only in the main-content branch.
     */
    public final void ShowContent(ComposableLambdaImpl content, Composer composer, int changed) {
        OutlineShape shape = UiDefaults.rectangleShape;
        composer.startRestartGroup(-507478423);
        int dirty = (composer.changedInstance(this) ? 32 : 16) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            WelsalioApplication application = getWelsalioApplication();
            InitializerBuilder builder = new InitializerBuilder(1);
            ViewModelInitializer initializer = new ViewModelInitializer(application, 1);
            builder.addInitializer(Reflection.of(CatalogViewModel.class), initializer);
            ViewModelFactory factory = builder.build();

            ViewModelStoreOwner owner = LocalOwners.current(composer);
            if (owner == null) {
                Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ViewModelHelper.defaultExtras(owner);
            CatalogViewModel catalogViewModel = (CatalogViewModel) ViewModels.viewModel(Reflection.of(CatalogViewModel.class), owner, null, factory, extras, composer);

            State configState = FlowStates.collectAsState(catalogViewModel.catalogFlow, composer);
            AuthState authState = ((ConfigState) configState.getValue()).status;
            boolean loggedIn = authState instanceof LoggedIn;
            boolean blocking;
            // Only LoggedIn, Locked and Pending make blocking true. Unauthenticated and any other
            // status leave it false.
            if (!loggedIn && !(authState instanceof Locked) && !(authState instanceof Pending)) {
                blocking = false;
            } else {
                blocking = true;
            }

            Object delayValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // A flag remembered once per composition. The DelayedFlagCoroutine below is keyed on
            // blocking, so it restarts whenever blocking flips and works with this same flag each
            // time.
            if (delayValue == empty) {
                delayValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(delayValue);
            }
            MutableState delayElapsed = (MutableState) delayValue;
            Boolean blockingKey = blocking;
            boolean blockingChanged = composer.changedFlag(blocking);
            Object delayEffect = composer.rememberedValue();
            if (blockingChanged || delayEffect == empty) {
                delayEffect = new DelayedFlagCoroutine(blocking, delayElapsed, null, 1);
                composer.updateRememberedValue(delayEffect);
            }
            ComposeRenderer.LaunchedEffect((Function2) delayEffect, composer, blockingKey);

            Object settledValue = composer.rememberedValue();
            if (settledValue == empty) {
                settledValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(settledValue);
            }
            MutableState statusSettled = (MutableState) settledValue;
            // The settle effect restarts for each new status instance, not only when the status
            // class changes, because it is keyed on the AuthState object.
            boolean statusChanged = composer.changedInstance(authState);
            Object statusEffect = composer.rememberedValue();
            if (statusChanged || statusEffect == empty) {
                statusEffect = new EffectCoroutine(authState, statusSettled, null, 7);
                composer.updateRememberedValue(statusEffect);
            }
            ComposeRenderer.LaunchedEffect((Function2) statusEffect, composer, authState);

            boolean showStatusScreen;
            // Locked or Pending (blocking but not logged in) shows the status screen at once.
            // LoggedIn shows it only after delayElapsed turns true. For example, LoggedIn with
            // delayElapsed false gives false here.
            if (blocking && ((Boolean) delayElapsed.getValue() || !loggedIn)) {
                showStatusScreen = true;
            } else {
                showStatusScreen = false;
            }
            boolean showMainContent;
            // Main content needs the status screen to be off, and then either Unauthenticated, or
            // a blocking status whose settle flag is true. For example, LoggedIn with the delay
            // not elapsed but statusSettled true shows the content. With neither flag set, the
            // blank surface branch runs.
            if (!showStatusScreen && (authState instanceof Unauthenticated || blocking && (Boolean) statusSettled.getValue())) {
                showMainContent = true;
            } else {
                showMainContent = false;
            }

            boolean statusScreenChanged = composer.changedInstance(this) | composer.changedFlag(showStatusScreen);
            Object sideEffectValue = composer.rememberedValue();
            if (statusScreenChanged || sideEffectValue == empty) {
                // Rebuilt when the activity or showStatusScreen changes. As a SideEffect it runs
                // after every successful composition, not only on change.
                sideEffectValue = new PrevLambda(this, showStatusScreen, 2);
                composer.updateRememberedValue(sideEffectValue);
            }
            ComposeRenderer.SideEffect((Function0) sideEffectValue, composer);

            Boolean contentKey = showMainContent;
            boolean contentChanged = composer.changedFlag(showMainContent) | composer.changedInstance(this);
            Object contentEffect = composer.rememberedValue();
            if (contentChanged || contentEffect == empty) {
                // Keyed on showMainContent, so the coroutine restarts each time main content turns
                // on or off.
                contentEffect = new ProfileLambda(showMainContent, this, null, 2);
                composer.updateRememberedValue(contentEffect);
            }
            ComposeRenderer.LaunchedEffect((Function2) contentEffect, composer, contentKey);

            Object contentDelayValue = composer.rememberedValue();
            if (contentDelayValue == empty) {
                contentDelayValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(contentDelayValue);
            }
            MutableState contentDelayElapsed = (MutableState) contentDelayValue;
            Boolean contentDelayKey = showMainContent;
            boolean contentDelayChanged = composer.changedFlag(showMainContent);
            Object contentDelayEffect = composer.rememberedValue();
            if (contentDelayChanged || contentDelayEffect == empty) {
                // A second delay flag, separate from delayElapsed, keyed on showMainContent. It
                // gates the splash overlay inside the main-content branch.
                contentDelayEffect = new DelayedFlagCoroutine(showMainContent, contentDelayElapsed, null, 2);
                composer.updateRememberedValue(contentDelayEffect);
            }
            ComposeRenderer.LaunchedEffect((Function2) contentDelayEffect, composer, contentDelayKey);

            Object overlayValue = composer.rememberedValue();
            if (overlayValue == empty) {
                // Starts null. The ToggleCoroutine and the restore effect below can set it to a
                // ConfigState, which the splash overlay then draws.
                overlayValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(overlayValue);
            }
            MutableState overlayState = (MutableState) overlayValue;

            ConfigState currentConfig = (ConfigState) configState.getValue();
            Boolean statusKey = showStatusScreen;
            boolean snapshotChanged = composer.changedFlag(showStatusScreen) | composer.changedValue(configState);
            Object snapshotEffect = composer.rememberedValue();
            if (snapshotChanged || snapshotEffect == empty) {
                snapshotEffect = new ToggleCoroutine(showStatusScreen, configState, overlayState, null, 1);
                composer.updateRememberedValue(snapshotEffect);
            }
            // Keyed on both the current config and showStatusScreen, so a change in either
            // restarts the toggle that fills overlayState.
            ComposeRenderer.LaunchedEffectPair(currentConfig, statusKey, (Function2) snapshotEffect, composer);

            Boolean restoredKey = getRestored();
            boolean thisChanged = composer.changedInstance(this);
            Object restoreEffect = composer.rememberedValue();
            if (thisChanged || restoreEffect == empty) {
                restoreEffect = new EffectCoroutine(this, overlayState, null, 8);
                composer.updateRememberedValue(restoreEffect);
            }
            // Keyed on the restored flag, so the effect runs once at first composition and again
            // if restored changes. It receives the activity and overlayState.
            ComposeRenderer.LaunchedEffect((Function2) restoreEffect, composer, restoredKey);

            if (showStatusScreen) {
                // Each branch opens a replace group with its own key, so the remembered slots of
                // one branch are never reused by another when the choice changes.
                composer.startReplaceGroup(-2596397);
                ComposeSupport.SetupEffects(0, composer);
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == empty) {
                    // The coroutine scope is created once and remembered, so tasks launched
                    // through it belong to this composition, not to a single recomposition.
                    scopeValue = ComposeRenderer.createCoroutineScope(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScopeProvider scope = (CoroutineScopeProvider) scopeValue;
                ConfigState statusValue = (ConfigState) configState.getValue();

                boolean networkModeChanged = composer.changedInstance(catalogViewModel);
                Object networkModeValue = composer.rememberedValue();
                if (networkModeChanged || networkModeValue == empty) {
                    networkModeValue = new ActionHandler(1, catalogViewModel, CatalogViewModel.class, "setNetworkMode",
                            "setNetworkMode(Ldev/welsalio/app/transport/NetworkMode;)V", 0, 0, 3);
                    composer.updateRememberedValue(networkModeValue);
                }
                FunctionRef networkModeRef = (FunctionRef) networkModeValue;

                boolean retryChanged = composer.changedInstance(catalogViewModel);
                Object retryValue = composer.rememberedValue();
                if (retryChanged || retryValue == empty) {
                    retryValue = new NoArgFunctionReference(0, catalogViewModel, CatalogViewModel.class, "retry", "retry()V", 0, 0, 7);
                    composer.updateRememberedValue(retryValue);
                }
                FunctionRef retryRef = (FunctionRef) retryValue;

                boolean clearChanged = composer.changedInstance(catalogViewModel);
                Object clearValue = composer.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    clearValue = new NoArgFunctionReference(0, catalogViewModel, CatalogViewModel.class, "clearAndRetry", "clearAndRetry()V", 0, 0, 4);
                    composer.updateRememberedValue(clearValue);
                }
                FunctionRef clearRef = (FunctionRef) clearValue;

                boolean restoreChanged = composer.changedInstance(catalogViewModel);
                Object restoreValue = composer.rememberedValue();
                if (restoreChanged || restoreValue == empty) {
                    restoreValue = new NoArgFunctionReference(0, catalogViewModel, CatalogViewModel.class, "restoreDefault", "restoreDefault()V", 0, 0, 5);
                    composer.updateRememberedValue(restoreValue);
                }
                FunctionRef restoreRef = (FunctionRef) restoreValue;

                boolean bundledChanged = composer.changedInstance(catalogViewModel);
                Object bundledValue = composer.rememberedValue();
                if (bundledChanged || bundledValue == empty) {
                    bundledValue = new NoArgFunctionReference(0, catalogViewModel, CatalogViewModel.class, "continueWithBundled", "continueWithBundled()V", 0, 0, 6);
                    composer.updateRememberedValue(bundledValue);
                }
                FunctionRef bundledRef = (FunctionRef) bundledValue;

                Function1 onNetworkMode = (Function1) networkModeRef;
                Function0 onRetry = (Function0) retryRef;
                Function0 onClearAndRetry = (Function0) clearRef;
                Function0 onRestoreDefault = (Function0) restoreRef;
                // The extra task depends on the scope, the activity and the view model, and is
                // rebuilt if any of them changes.
                boolean taskChanged = composer.changedInstance(scope) | composer.changedInstance(this) | composer.changedInstance(catalogViewModel);
                Object taskValue = composer.rememberedValue();
                if (taskChanged || taskValue == empty) {
                    taskValue = new MultiTask(scope, this, catalogViewModel, 18);
                    composer.updateRememberedValue(taskValue);
                }
                // The live status screen gets the bound view-model actions, the remembered task
                // and the continueWithBundled action, while the overlay version further down gets
                // only no-op callbacks.
                ComposeUtils.CatalogStatusScreen(statusValue, onNetworkMode, onRetry, onClearAndRetry, onRestoreDefault,
                        (Function0) taskValue, null, (Function0) bundledRef, composer, 8, 64);
                composer.end(false);
            } else if (showMainContent) {
                composer.startReplaceGroup(1939608488);
                // Emits a full-size, center-aligned box node by hand. Start or reuse the node,
                // then set the measure policy, the composition locals, the key hash and the apply
                // callback, and finally the modifier, before its children compose inside it.
                FillElement fillModifier = SizeModifiers.fillMaxSize;
                BiasAlignment alignment = Alignments.center;
                MeasurePolicy policy = BoxLayout.boxMeasurePolicy(alignment, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, fillModifier);
                ComposeUiNode.Companion.getClass();
                NodeFactory constructor = ComposeNodeNames.constructor;
                composer.startReusableNode();
                // inserting is true on first composition, which creates the node. On later passes
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
                NodeUpdater.updateNode(setMeasurePolicy, composer, policy);
                NodeSetter setCompositionLocals = ComposeNodeNames.setCompositionLocals;
                NodeUpdater.updateNode(setCompositionLocals, composer, locals);
                Integer boxedHash = keyHash;
                NodeSetter setCompositeKeyHash = ComposeNodeNames.setCompositeKeyHash;
                NodeUpdater.updateNode(setCompositeKeyHash, composer, boxedHash);
                NodeSetter applyNode = ComposeNodeNames.applyNode;
                NodeUpdater.applyCallback(composer, applyNode);
                State overlay = overlayState;
                NodeSetter setModifier = ComposeNodeNames.setModifier;
                NodeUpdater.updateNode(setModifier, composer, modifier);
                // The content is composed inside the box first, so the toast host and the overlay
                // are drawn above it in child order.
                content.invoke(composer, 6);
                // The app's toasts (LogTag's flow) over the content.
                unnamed.ToastHostKt.toastHost(composer);

                // Input-blocking overlay shown until the splash is dismissed.
                if (!getRestored() && !(Boolean) contentDelayElapsed.getValue() && !skipSplash) {
                    // The overlay is drawn only on a fresh start, before the content delay
                    // elapses, and when onCreate did not skip the splash. Its pointer handler
                    // consumes all input, so taps never reach the content underneath while it is
                    // shown.
                    composer.startReplaceGroup(-497869746);
                    Modifier background = Backgrounds.background(fillModifier, ColorTokens.surface, shape);
                    Unit key = Unit.INSTANCE;
                    Object handlerValue = composer.rememberedValue();
                    if (handlerValue == empty) {
                        // The consume-all handler is remembered once and keyed on Unit, so the
                        // pointer input modifier is never restarted across recompositions.
                        handlerValue = PointerHandlers.consumeAll;
                        composer.updateRememberedValue(handlerValue);
                    }
                    Modifier blocker = PointerInputModifiers.pointerInput(background, key, (PointerInputEventHandler) handlerValue);
                    MeasurePolicy overlayPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                    int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap overlayLocals = composer.currentCompositionLocalMap();
                    Modifier overlayModifier = ModifierMaterializer.materialize(composer, blocker);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateNode(setMeasurePolicy, composer, overlayPolicy);
                    NodeUpdater.updateNode(setCompositionLocals, composer, overlayLocals);
                    NodeUpdater.setCompositeKeyHash(overlayKeyHash, composer, setCompositeKeyHash, composer, applyNode);
                    NodeUpdater.updateNode(setModifier, composer, overlayModifier);
                    // While overlayState is null, the overlay is only a surface-colored blocker.
                    // Once it holds a config, a non-interactive copy of the status screen is
                    // drawn, with every callback remembered as a no-op.
                    ConfigState overlayConfig = (ConfigState) overlay.getValue();
                    if (overlayConfig == null) {
                        composer.startReplaceGroup(501791663);
                    } else {
                        composer.startReplaceGroup(501791664);
                        Object networkModeValue = composer.rememberedValue();
                        if (networkModeValue == empty) {
                            networkModeValue = new NoOpConsumer(21);
                            composer.updateRememberedValue(networkModeValue);
                        }
                        Function1 onNetworkMode = (Function1) networkModeValue;
                        Object retryValue = composer.rememberedValue();
                        if (retryValue == empty) {
                            retryValue = new NoOpCallback(29);
                            composer.updateRememberedValue(retryValue);
                        }
                        Function0 onRetry = (Function0) retryValue;
                        Object clearValue = composer.rememberedValue();
                        if (clearValue == empty) {
                            clearValue = new NoOpCallback(29);
                            composer.updateRememberedValue(clearValue);
                        }
                        Function0 onClearAndRetry = (Function0) clearValue;
                        Object restoreValue = composer.rememberedValue();
                        if (restoreValue == empty) {
                            restoreValue = new NoOpCallback(29);
                            composer.updateRememberedValue(restoreValue);
                        }
                        Function0 onRestoreDefault = (Function0) restoreValue;
                        Object exitValue = composer.rememberedValue();
                        if (exitValue == empty) {
                            exitValue = new NoOpCallback(29);
                            composer.updateRememberedValue(exitValue);
                        }
                        ComposeUtils.CatalogStatusScreen(overlayConfig, onNetworkMode, onRetry, onClearAndRetry, onRestoreDefault,
                                (Function0) exitValue, null, null, composer, 224696, 192);
                    }
                    // These three ends close the inner replace group, the overlay node, and the
                    // overlay's outer replace group, in that order. Removing one would leave the
                    // groups unbalanced.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // The empty group keeps the slot layout the same size whether or not the
                    // overlay is shown.
                    composer.startReplaceGroup(-497637184);
                    composer.end(false);
                }

                // Closes the box node opened for the main content, then that branch's replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1939631002);
                // Neither the status screen nor the content is ready, so only a full-size
                // surface-colored box is drawn.
                BoxLayout.Box(Backgrounds.background(SizeModifiers.fillMaxSize, ColorTokens.surface, shape), composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // As in ShowUpdateScreen, the restart block calls this method again with the same content
        // and changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda2(this, content, changed, 20);
        }
    }

    /**
     * Builds the main navigation scaffold. dirty adds 4 or 2 for a changed or unchanged
     * navController and 32 or 16 for the activity. With both unchanged and changed=0, dirty is
     * 2|16=18 and the body is skipped.
     */
    public final void MainContent(NavigationController navController, Composer composer, int changed) {
        composer.startRestartGroup(2196860);
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CatalogClient catalogClient = getWelsalioApplication().catalogClient();
            boolean navChanged = composer.changedInstance(navController);
            Object navigateValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // The navigate action, navigate coroutine and open action are each bound to the
            // controller and rebuilt only when the controller instance changes.
            if (navChanged || navigateValue == empty) {
                navigateValue = new NavigateLambda(navController, 7);
                composer.updateRememberedValue(navigateValue);
            }
            Function1 navigateAction = (Function1) navigateValue;
            boolean navChanged1 = composer.changedInstance(navController);
            Object navigateEffectValue = composer.rememberedValue();
            if (navChanged1 || navigateEffectValue == empty) {
                navigateEffectValue = new NavCoroutine(15, navController);
                composer.updateRememberedValue(navigateEffectValue);
            }
            Function2 navigateEffect = (Function2) navigateEffectValue;
            boolean navChanged2 = composer.changedInstance(navController);
            Object openValue = composer.rememberedValue();
            if (navChanged2 || openValue == empty) {
                openValue = new NavigateLambda(navController, 0);
                composer.updateRememberedValue(openValue);
            }
            Function1 openAction = (Function1) openValue;
            // Two slots, remembered once and starting null: a request waiting for user
            // confirmation, and the result returned by the launcher. The confirm dialog at the end
            // reads and clears them.
            Object requestValue = composer.rememberedValue();
            if (requestValue == empty) {
                requestValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(requestValue);
            }
            MutableState pendingRequest = (MutableState) requestValue;
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                resultValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(resultValue);
            }
            MutableState pendingResult = (MutableState) resultValue;
            PermissionRequestContract contract = new PermissionRequestContract(1);
            boolean thisChanged = composer.changedInstance(this);
            Object resultCallbackValue = composer.rememberedValue();
            if (thisChanged || resultCallbackValue == empty) {
                resultCallbackValue = new ResultLambda(0, pendingResult, this);
                composer.updateRememberedValue(resultCallbackValue);
            }
            // The launcher's result goes to a ResultLambda that writes pendingResult. A second
            // ResultLambda below writes pendingRequest and is handed to the scaffold as
            // requestAction.
            ResultLauncher launcher = NavigationKt.rememberLauncher(contract, (Function1) resultCallbackValue, composer);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object launchValue = composer.rememberedValue();
            if (launcherChanged || launchValue == empty) {
                launchValue = new NavCoroutine(16, launcher);
                composer.updateRememberedValue(launchValue);
            }
            Function2 launchEffect = (Function2) launchValue;
            boolean thisChanged1 = composer.changedInstance(this);
            Object requestCallbackValue = composer.rememberedValue();
            if (thisChanged1 || requestCallbackValue == empty) {
                requestCallbackValue = new ResultLambda(1, pendingRequest, this);
                composer.updateRememberedValue(requestCallbackValue);
            }
            Function1 requestAction = (Function1) requestCallbackValue;

            State routeState = FlowStates.collectAsState(pendingRoute, composer);
            DeepLink link = (DeepLink) routeState.getValue();
            // Keyed on the current link value. Each new DeepLink from pendingRoute restarts the
            // effect, which gets the activity, the controller and the route state.
            boolean linkChanged = composer.changedValue(routeState) | composer.changedInstance(this) | composer.changedInstance(navController);
            Object linkEffect = composer.rememberedValue();
            if (linkChanged || linkEffect == empty) {
                linkEffect = new ContinuationLambda(this, navController, routeState, null, 7);
                composer.updateRememberedValue(linkEffect);
            }
            ComposeRenderer.LaunchedEffect((Function2) linkEffect, composer, link);

            State backStackState = FlowStates.collectAsState(navController.navState.backStack, composer);
            List backStack = (List) backStackState.getValue();
            // Starts the iterator after the last element so previous() walks the back stack from
            // its top. For example, with stack [A, B, C] where only A is top-level, C and B are
            // passed over and A is found. An empty stack leaves found null.
            ListIterator iterator = backStack.listIterator(backStack.size());
            Object found;
            BackStackEntry entry;
            // Finds the last back stack entry whose route is a top-level route.
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
                entry = (BackStackEntry) found;
            } while (!CollectionUtils.contains(Routes.topLevel, (String) entry.destination.node.route));
            BackStackEntry topLevelEntry = (BackStackEntry) found;
            NavDestination destination;
            String currentRoute;
            // Falls back to "home" when no top-level entry exists or its destination or route is
            // null.
            if (topLevelEntry == null || (destination = topLevelEntry.destination) == null || (currentRoute = (String) destination.node.route) == null) {
                currentRoute = "home";
            }

            State appEntriesState = FlowStates.collectFlowAsState(getWelsalioApplication().appStore().appEntries, EmptyList.INSTANCE, composer);
            int appCount = ((List) appEntriesState.getValue()).size();
            boolean appsChanged = composer.changedValue((List) appEntriesState.getValue());
            Object appMapValue = composer.rememberedValue();
            // Rebuilt only when the app entries list changes. The initial capacity comes from
            // mapCapacity and is raised to at least 16, so for example a three-entry list still
            // gets 16. LinkedHashMap keeps list order, and a later entry with the same key
            // overwrites an earlier one.
            if (appsChanged || appMapValue == empty) {
                Iterable entries = (List) appEntriesState.getValue();
                int capacity = CommonKt.mapCapacity(ListUtils.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                for (HashEntry appEntry : (Iterable<HashEntry>) entries) {
                    map.put(appEntry.key, appEntry.value);
                }
                composer.updateRememberedValue(map);
                appMapValue = map;
            }
            Map appMap = (Map) appMapValue;

            State packageEntriesState = FlowStates.collectAsState(getWelsalioApplication().appStore().packageEntries, composer);
            // The details and status maps are built from the same package list but kept in
            // separate remembered slots, one per field, with the same capacity rule and the same
            // last-key-wins behaviour.
            boolean detailsChanged = composer.changedValue((List) packageEntriesState.getValue());
            Object detailsMapValue = composer.rememberedValue();
            if (detailsChanged || detailsMapValue == empty) {
                Iterable entries = (List) packageEntriesState.getValue();
                int capacity = CommonKt.mapCapacity(ListUtils.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                for (PackageEntry packageEntry : (Iterable<PackageEntry>) entries) {
                    map.put(packageEntry.key, packageEntry.details);
                }
                composer.updateRememberedValue(map);
                detailsMapValue = map;
            }
            Map detailsMap = (Map) detailsMapValue;
            boolean statusChanged = composer.changedValue((List) packageEntriesState.getValue());
            Object statusMapValue = composer.rememberedValue();
            if (statusChanged || statusMapValue == empty) {
                Iterable entries = (List) packageEntriesState.getValue();
                int capacity = CommonKt.mapCapacity(ListUtils.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity >= 16 ? capacity : 16;
                LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                statusMapValue = map;
                for (PackageEntry packageEntry : (Iterable<PackageEntry>) entries) {
                    map.put(packageEntry.key, packageEntry.status);
                }
                composer.updateRememberedValue(statusMapValue);
            }
            Map statusMap = (Map) statusMapValue;

            // The route action depends on the current route, the back stack state, the activity
            // and the controller, and a change in any of them rebuilds it.
            boolean routeChanged = composer.changedValue(currentRoute) | composer.changedValue(backStackState) | composer.changedInstance(this) | composer.changedInstance(navController);
            Object routeActionValue = composer.rememberedValue();
            if (routeChanged || routeActionValue == empty) {
                MultiTaskLambda routeLambda = new MultiTaskLambda(currentRoute, this, navController, backStackState, 8);
                composer.updateRememberedValue(routeLambda);
                routeActionValue = routeLambda;
            }
            Function1 routeAction = (Function1) routeActionValue;

            WelsalioApplication application = getWelsalioApplication();
            InitializerBuilder builder = new InitializerBuilder(1);
            // The home view model uses the same single-initializer factory pattern as the other
            // screens, and the same early return when no store owner is found.
            ViewModelInitializer initializer = new ViewModelInitializer(application, 5);
            builder.addInitializer(Reflection.of(HomeViewModel.class), initializer);
            ViewModelFactory factory = builder.build();
            ViewModelStoreOwner owner = LocalOwners.current(composer);
            if (owner == null) {
                Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ViewModelHelper.defaultExtras(owner);
            HomeViewModel homeViewModel = (HomeViewModel) ViewModels.viewModel(Reflection.of(HomeViewModel.class), owner, null, factory, extras, composer);
            MutableState homeState = FlowStates.collectAsState(homeViewModel.state, composer);

            State accountState = FlowStates.collectAsState(getWelsalioApplication().accountManager().currentAccount, composer);
            AccountInfo account = (AccountInfo) accountState.getValue();
            // Keyed on the account id, not the account object, so the profile flow is rebuilt only
            // when the signed-in id changes. With no account, a placeholder flow is used.
            // Otherwise profiles are queried for a one-element id set and mapped with that id.
            boolean accountChanged = composer.changedValue(account != null ? account.id : null);
            Object profileFlowValue = composer.rememberedValue();
            if (accountChanged || profileFlowValue == empty) {
                AccountInfo currentAccount = (AccountInfo) accountState.getValue();
                String accountId;
                if (currentAccount != null) {
                    accountId = currentAccount.id;
                } else {
                    accountId = null;
                }
                if (accountId == null) {
                    profileFlowValue = new SuspendCallDispatcher(2, null);
                } else {
                    Flow profiles = getWelsalioApplication().catalogClient().queryProfiles(SetUtils.setOf(accountId), ProfileQueries.defaultPolicy);
                    profileFlowValue = new MappedFlow(profiles, accountId, 9);
                }
                composer.updateRememberedValue(profileFlowValue);
            }
            // Collected with null as the initial value, so the scaffold sees null until the first
            // profile arrives.
            MutableState profileState = FlowStates.collectFlowAsState((Flow) profileFlowValue, null, composer);

            ProvidedValue[] providedValues = new ProvidedValue[4];
            // The settings flag is read from the settings store's collected state and also
            // provided to the screens as a composition local.
            boolean enabled = ((unnamed.SignerUiState) FlowStates.collectAsState((ReadableStateFlow) getWelsalioApplication().settingsStore().settings, composer).getValue()).socialEnabled;
            ComposeSupport.SetupEffects(0, composer);
            // The three maps and the settings flag become composition locals for everything inside
            // the scaffold, so screens read them without extra parameters.
            providedValues[0] = CompositionLocals.appEntries.provides(appMap);
            providedValues[1] = CompositionLocals.packageDetails.provides(detailsMap);
            providedValues[2] = CompositionLocals.packageStatus.provides(statusMap);
            providedValues[3] = SettingsLocals.enabledFlag.provides(enabled);
            CommonKt.CompositionLocalProvider(providedValues, ComposableLambdas.rememberComposableLambda(1491741244,
                    new MainScaffoldContent(currentRoute, appCount, routeAction, profileState, navController, this, catalogClient,
                            navigateAction, navigateEffect, openAction, enabled, homeViewModel, homeState, launchEffect, requestAction),
                    composer), composer, 48);

            // The dialog is shown only while a request is pending. An empty replace group keeps
            // the slot layout stable when there is none.
            PendingRequest request = (PendingRequest) pendingRequest.getValue();
            if (request == null) {
                composer.startReplaceGroup(1045333643);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1045333644);
                String title = request.title;
                Object multipleProfiles;
                try {
                    UserManager userManager = getSystemService(UserManager.class);
                    List<UserHandle> userProfiles;
                    int profileCount;
                    // A missing UserManager or profile list counts as one profile. Any Throwable
                    // is kept as a ResultFailure, which maps to false. For example, two profiles
                    // give true and a thrown SecurityException gives false.
                    if (userManager != null && (userProfiles = userManager.getUserProfiles()) != null) {
                        profileCount = userProfiles.size();
                    } else {
                        profileCount = 1;
                    }
                    multipleProfiles = profileCount > 1;
                } catch (Throwable e) {
                    multipleProfiles = new ResultFailure(e);
                }
                Boolean fallback = Boolean.FALSE;
                boolean hasMultipleProfiles = (Boolean) (multipleProfiles instanceof ResultFailure ? fallback : multipleProfiles);
                // Confirm is rebuilt when the request or the launcher changes, and works on both
                // pending slots. Dismiss is remembered once and touches only pendingRequest.
                boolean requestChanged = composer.changedInstance(request) | composer.changedInstance(launcher);
                Object confirmValue = composer.rememberedValue();
                if (requestChanged || confirmValue == empty) {
                    confirmValue = new ConfirmAction(request, launcher, pendingRequest, pendingResult);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(pendingRequest, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                Dialogs.ConfirmDialog(title, hasMultipleProfiles, onConfirm, (Function0) dismissValue, composer, 3072);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda2(this, navController, changed, 21);
        }
    }

    /**
     * Like the constants above, all of these equal $stable, which is 0.
     */
    public static final int STABLE = $stable, STABILITY = $stable, stability = $stable, requestCode = $stable;

    /** A reselected start route (MultiTaskLambda kind 8) goes to the screens through eventChannel. */
    public final unnamed.RouteHandler routeHandler = eventChannel::tryEmit;

    /** Whether the catalog status screen (PrevLambda kind 2) or the main content (ProfileLambda kind 2) shows: the splash is held until one does. */
    public volatile boolean statusScreenShown, mainContentShown;
}
