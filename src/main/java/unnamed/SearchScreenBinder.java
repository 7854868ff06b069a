/*
 * Builds the content of one navigation destination in one of two modes fixed by the constructor:
 * tag 0 shows the search screen through SearchUi.show, and tag 1 shows the updates screen through
 * CatalogUi.show. invoke receives the content scope, back stack entry, Composer and change flags,
 * then creates inside the composition every callback it hands to the screen. Each callback is
 * remembered: the composer is asked whether its key changed (h or f) and for the stored value (P),
 * and a new callback is built and stored with l0 only when the key changed or P returns the
 * ComposerEmpty.a marker. The blocks run in the same fixed order on every call, since stored
 * values are matched by position.
 */
package unnamed;

import dev.welsalio.app.MainActivity;

public final class SearchScreenBinder implements QuadInvoker {
    /**
     * Either 0 or 1, set only by the constructors; it picks the branch in invoke and so the
     * runtime types of receiver and stateHolder.
     */
    public final int tag;
    /**
     * A CatalogClient when tag is 0, an UpdatesState when tag is 1.
     */
    public final Object receiver;
    public final MainActivity activity;
    public final Function1 callback;
    /**
     * A NavigationController when tag is 0, a State holding CatalogState when tag is 1.
     */
    public final Object stateHolder;
    public final Function2 state;
    public final Function1 onEvent;

    /**
     * Search-screen mode (tag 0); callback, state and onEvent are forwarded unchanged to
     * SearchUi.show.
     */
    public SearchScreenBinder(CatalogClient receiver, MainActivity activity, Function1 callback, NavigationController stateHolder, Function2 state, Function1 onEvent) {
        tag = 0;
        this.receiver = receiver;
        this.activity = activity;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerParam, Object changed) {
        int tag = this.tag;
        Unit unit = Unit.a;
        EmptyMarker composerConstant = ComposerEmpty.a;
        MainActivity activity = this.activity;
        Object stateHolder = this.stateHolder;
        Object receiver = this.receiver;
        // The casts in each branch depend on tag; a receiver or stateHolder of the other mode's
        // type fails with ClassCastException.
        switch (tag) {
            case 0: {
                CatalogClient catalogClient = (CatalogClient) receiver;
                NavigationController session = (NavigationController) stateHolder;
                bf contentScope = (bf) scope;
                BackStackEntry entryValue = (BackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                ((Integer) changed).getClass();

                int i11 = MainActivity.DEFAULT_VALUE;

                // getClass on each argument acts as a null check, throwing NullPointerException
                // before any composition work.
                contentScope.getClass();
                entryValue.getClass();

                // Both are fetched from the activity's app container on every call, but only the
                // encoder serves as a remember key.
                Dispatcher dispatcher = activity.getAppContainer().getDispatcher();
                StringEncoder encoder = activity.getAppContainer().getEncoder();
                boolean encoderChanged = composer.h(encoder);
                Object cachedValue = composer.P();

                // Rebuilds the encode reference when the encoder instance changes; its descriptor
                // takes a String and returns a byte array.
                if (encoderChanged || cachedValue == composerConstant) {
                    ActionHandler ref = new ActionHandler(1, encoder, StringEncoder.class, "encode", "encode(Ljava/lang/String;)[B", 0, 0, 10);
                    composer.l0(ref);
                    cachedValue = ref;
                }

                // The cached value must be both FunctionRef and Function1; the double cast checks both.
                Function1 function1 = (Function1) (FunctionRef) cachedValue;
                function1.getClass();
                of0 factoryBuilder = new of0(1);

                // The factory lambda captures the catalog client, the dispatcher and the
                // remembered encode function, so a new encoder yields a new function here.
                StateLambda stateLambda = new StateLambda(catalogClient, dispatcher, function1, 11);

                // Registered under SearchViewModel's class, which m23.s then requests with that
                // same class and the factory returned by c().
                factoryBuilder.a(ps2.a(SearchViewModel.class), stateLambda);

                ViewModelFactory factory = factoryBuilder.c();
                // Without an owner from the composition no view model can be obtained, and the
                // else branch reports the error instead.
                ViewModelStoreOwner store = ew1.a(composer);

                if (store != null) {
                    CreationExtras extras = c33.j(store);
                    SearchViewModel viewModel = (SearchViewModel) m23.s(ps2.a(SearchViewModel.class), store, null, factory, extras, composer);
                    // viewModel.uiState is collected as a State; value below is a snapshot read
                    // from it once per call.
                    State screenState = FlowStates.w(viewModel.uiState, composer);
                    // The non-short-circuit | makes both f and h run on every pass, even when the
                    // first already reports a change, so the composer always sees the same
                    // sequence of checks.
                    boolean effectChanged = composer.f(screenState) | composer.h(activity);
                    Object effect = composer.P();

                    if (effectChanged || effect == composerConstant) {
                        // The effect captures the activity and the collected state, so it is
                        // rebuilt when either changes, then handed to wf3.j.
                        effect = new ActivityEffect(activity, screenState, 4);
                        composer.l0(effect);
                    }

                    wf3.j((Function0) effect, composer);
                    HomeUiState value = (HomeUiState) screenState.getValue();

                    // Eight blocks from here wrap SearchViewModel methods (query change, submit,
                    // clear, remove filter, toggle filter, activity filter, load more stacks, load
                    // more activity); all are keyed only on viewModel, so a new view model
                    // replaces them together, while the same one reuses the stored reference
                    // objects.
                    boolean queryChanged = composer.h(viewModel);
                    Object queryCached = composer.P();
                    if (queryChanged || queryCached == composerConstant) {
                        ActionHandler viewModelMethodHandler3 = new ActionHandler(1, viewModel, SearchViewModel.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0, 0, 6);
                        composer.l0(viewModelMethodHandler3);
                        queryCached = viewModelMethodHandler3;
                    }
                    // Arity follows each descriptor: ActionHandler wraps one-argument methods and
                    // NoArgFunctionReference wraps no-argument ones, which the later casts to
                    // Function1 or Function0 rely on.
                    FunctionRef queryRef = (FunctionRef) queryCached;

                    boolean submitChanged = composer.h(viewModel);
                    Object submitCached = composer.P();
                    if (submitChanged || submitCached == composerConstant) {
                        NoArgFunctionReference viewModelMethodHandler4 = new NoArgFunctionReference(0, viewModel, SearchViewModel.class, "submitSearch", "submitSearch()V", 0, 0, 13);
                        composer.l0(viewModelMethodHandler4);
                        submitCached = viewModelMethodHandler4;
                    }
                    FunctionRef submitRef = (FunctionRef) submitCached;

                    boolean clearChanged = composer.h(viewModel);
                    Object clearCached = composer.P();
                    if (clearChanged || clearCached == composerConstant) {
                        NoArgFunctionReference viewModelMethodHandler5 = new NoArgFunctionReference(0, viewModel, SearchViewModel.class, "clearSearch", "clearSearch()V", 0, 0, 14);
                        composer.l0(viewModelMethodHandler5);
                        clearCached = viewModelMethodHandler5;
                    }
                    FunctionRef clearRef = (FunctionRef) clearCached;

                    boolean removeFilterChanged = composer.h(viewModel);
                    Object removeFilterCached = composer.P();
                    if (removeFilterChanged || removeFilterCached == composerConstant) {
                        ActionHandler viewModelMethodHandler6 = new ActionHandler(1, viewModel, SearchViewModel.class, "removeFilter", "removeFilter(Ldev/welsalio/iolite/SearchFact;)V", 0, 0, 7);
                        composer.l0(viewModelMethodHandler6);
                        removeFilterCached = viewModelMethodHandler6;
                    }
                    FunctionRef removeFilterRef = (FunctionRef) removeFilterCached;

                    boolean toggleFilterChanged = composer.h(viewModel);
                    Object toggleFilterCached = composer.P();
                    if (toggleFilterChanged || toggleFilterCached == composerConstant) {
                        ActionHandler viewModelMethodHandler7 = new ActionHandler(1, viewModel, SearchViewModel.class, "toggleFilter", "toggleFilter(Ldev/welsalio/iolite/SearchFact;)V", 0, 0, 8);
                        composer.l0(viewModelMethodHandler7);
                        toggleFilterCached = viewModelMethodHandler7;
                    }
                    FunctionRef toggleFilterRef = (FunctionRef) toggleFilterCached;

                    boolean activityFilterChanged = composer.h(viewModel);
                    Object activityFilterCached = composer.P();
                    if (activityFilterChanged || activityFilterCached == composerConstant) {
                        // Unlike its neighbours, this block assigns the new handler straight to
                        // the cached variable; the stored and returned object is the same either
                        // way.
                        activityFilterCached = new ActionHandler(1, viewModel, SearchViewModel.class, "setActivityFilter", "setActivityFilter(Ldev/welsalio/app/screens/ActivityFilter;)V", 0, 0, 9);
                        composer.l0(activityFilterCached);
                    }
                    FunctionRef activityFilterRef = (FunctionRef) activityFilterCached;

                    boolean loadMoreStacksChanged = composer.h(viewModel);
                    Object loadMoreStacksCached = composer.P();
                    if (loadMoreStacksChanged || loadMoreStacksCached == composerConstant) {
                        NoArgFunctionReference viewModelMethodHandler8 = new NoArgFunctionReference(0, viewModel, SearchViewModel.class, "loadMoreStacks", "loadMoreStacks()V", 0, 0, 15);
                        composer.l0(viewModelMethodHandler8);
                        loadMoreStacksCached = viewModelMethodHandler8;
                    }
                    FunctionRef loadMoreStacksRef = (FunctionRef) loadMoreStacksCached;

                    boolean loadMoreActivityChanged = composer.h(viewModel);
                    Object loadMoreActivityCached = composer.P();
                    if (loadMoreActivityChanged || loadMoreActivityCached == composerConstant) {
                        NoArgFunctionReference viewModelMethodHandler9 = new NoArgFunctionReference(0, viewModel, SearchViewModel.class, "loadMoreActivity", "loadMoreActivity()V", 0, 0, 16);
                        composer.l0(viewModelMethodHandler9);
                        loadMoreActivityCached = viewModelMethodHandler9;
                    }
                    FunctionRef loadMoreActivityRef = (FunctionRef) loadMoreActivityCached;

                    SharedTrigger activityEvents = activity.eventChannel;
                    Function1 function1_1 = (Function1) queryRef;
                    Function0 function0 = (Function0) submitRef;
                    Function0 function0_1 = (Function0) clearRef;
                    // The two navigation handlers are keyed on the NavigationController rather
                    // than the view model, so they are rebuilt only for a different controller.
                    boolean sessionChanged = composer.h(session);
                    Object sessionHandler = composer.P();

                    if (sessionChanged || sessionHandler == composerConstant) {
                        sessionHandler = new DispatchFunction2(session, 6);
                        composer.l0(sessionHandler);
                    }

                    Function1 function1_2 = (Function1) sessionHandler;
                    Function1 function1_3 = (Function1) activityFilterRef;
                    Function0 function0_2 = (Function0) loadMoreStacksRef;
                    Function0 function0_3 = (Function0) loadMoreActivityRef;
                    boolean sessionActionChanged = composer.h(session);
                    Object sessionAction = composer.P();

                    if (sessionActionChanged || sessionAction == composerConstant) {
                        sessionAction = new ActionLambda(session, 4);
                        composer.l0(sessionAction);
                    }

                    Function0 function0_4 = (Function0) sessionAction;
                    Function1 removeFilter = (Function1) removeFilterRef;
                    Function1 toggleFilter = (Function1) toggleFilterRef;
                    // Arguments are positional, and many adjacent ones are Function0 or Function1,
                    // so a swap would still compile yet wire the wrong action; the seventh
                    // argument is null and the last is 0.
                    SearchUi.show(value, function1_1, function0, function0_1, callback, function1_2, null, state, onEvent, function1_3, function0_2, function0_3, function0_4, removeFilter, toggleFilter, activityEvents, composer, 0);
                } else {
                    // unit is set to null here, so invoke returns null rather than Unit.a when no
                    // owner exists.
                    ErrorLogger.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }

                return unit;
            }
            default: {
                // Updates mode (tag 1): receiver is the UpdatesState whose methods back most of
                // the callbacks below.
                UpdatesState updates = (UpdatesState) receiver;
                State uiState = (State) stateHolder;
                bf contentScope = (bf) scope;
                BackStackEntry entryValue = (BackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                ((Integer) changed).getClass();
                int i12 = MainActivity.DEFAULT_VALUE;
                contentScope.getClass();
                entryValue.getClass();

                // The catalog state is read once per call and passed as the screen's first
                // argument.
                CatalogState value2 = (CatalogState) uiState.getValue();
                boolean syncChanged = composer.h(updates);
                Object v27 = composer.P();

                // sync and each later UpdatesState method are wrapped once per UpdatesState
                // instance and reused until composer.h reports a different one.
                if (syncChanged || v27 == composerConstant) {
                    NullaryMethodRef containsMethodHandler = new NullaryMethodRef(0, updates, UpdatesState.class, "sync", "sync()V", 0, 0, 2);
                    composer.l0(containsMethodHandler);
                    v27 = containsMethodHandler;
                }

                Function0 container2 = (Function0) (FunctionRef) v27;
                Function2 state3 = this.state;
                // this.state is keyed with composer.f while the object keys use h; EventCallback
                // and EventBinder both wrap it and are rebuilt together when it changes.
                boolean forwardChanged = composer.f(state3);
                Object v29 = composer.P();

                if (forwardChanged || v29 == composerConstant) {
                    v29 = new EventCallback(1, state3);
                    composer.l0(v29);
                }
                Function1 callback2 = (Function1) v29;
                boolean bindChanged = composer.f(state3);
                Object v31 = composer.P();
                if (bindChanged || v31 == composerConstant) {
                    v31 = new EventBinder(1, state3);
                    composer.l0(v31);
                }
                Function2 state2_1 = (Function2) v31;
                // The ActivityUpdateAction instances capture both activity and updates, and differ
                // only in their last argument (0, 1, 2); | evaluates both checks on every pass.
                boolean firstActionChanged = composer.h(activity) | composer.h(updates);
                Object v33 = composer.P();
                if (firstActionChanged || v33 == composerConstant) {
                    v33 = new ActivityUpdateAction(activity, updates, 0);
                    composer.l0(v33);
                }

                Function1 lambda64 = (Function1) v33;
                boolean secondActionChanged = composer.h(activity) | composer.h(updates);
                Object v35 = composer.P();
                if (secondActionChanged || v35 == composerConstant) {
                    v35 = new ActivityUpdateAction(activity, updates, 1);
                    composer.l0(v35);
                }

                Function1 lambda65 = (Function1) v35;
                boolean dismissAwayChanged = composer.h(updates);
                Object v37 = composer.P();
                if (dismissAwayChanged || v37 == composerConstant) {
                    NullaryMethodRef containsMethodHandler2 = new NullaryMethodRef(0, updates, UpdatesState.class, "dismissAwayUpdates", "dismissAwayUpdates()V", 0, 0, 5);
                    composer.l0(containsMethodHandler2);
                    v37 = containsMethodHandler2;
                }

                Function0 container3 = (Function0) (FunctionRef) v37;
                boolean confirmChanged = composer.h(updates);
                Object v39 = composer.P();
                if (confirmChanged || v39 == composerConstant) {
                    NullaryMethodRef containsMethodHandler3 = new NullaryMethodRef(0, updates, UpdatesState.class, "confirmUpdateAll", "confirmUpdateAll()V", 0, 0, 6);
                    composer.l0(containsMethodHandler3);
                    v39 = containsMethodHandler3;
                }

                Function0 container4 = (Function0) (FunctionRef) v39;
                boolean dismissAllChanged = composer.h(updates);
                Object v41 = composer.P();
                if (dismissAllChanged || v41 == composerConstant) {
                    NullaryMethodRef containsMethodHandler4 = new NullaryMethodRef(0, updates, UpdatesState.class, "dismissUpdateAll", "dismissUpdateAll()V", 0, 0, 7);
                    composer.l0(containsMethodHandler4);
                    v41 = containsMethodHandler4;
                }

                Function0 container5 = (Function0) (FunctionRef) v41;
                boolean resumeChanged = composer.h(updates);
                Object v43 = composer.P();
                if (resumeChanged || v43 == composerConstant) {
                    // resumeUpdates, ignoreUpdates, pause and cancelInstall each take a String per
                    // their descriptors, so they use ActionHandler and become Function1 callbacks.
                    ActionHandler containsMethodHandler5 = new ActionHandler(1, updates, UpdatesState.class, "resumeUpdates", "resumeUpdates(Ljava/lang/String;)V", 0, 0, 26);
                    composer.l0(containsMethodHandler5);
                    v43 = containsMethodHandler5;
                }

                Function1 container6 = (Function1) (FunctionRef) v43;
                boolean ignoreChanged = composer.h(updates);
                Object v45 = composer.P();
                if (ignoreChanged || v45 == composerConstant) {
                    ActionHandler containsMethodHandler6 = new ActionHandler(1, updates, UpdatesState.class, "ignoreUpdates", "ignoreUpdates(Ljava/lang/String;)V", 0, 0, 20);
                    composer.l0(containsMethodHandler6);
                    v45 = containsMethodHandler6;
                }

                Function1 container7 = (Function1) (FunctionRef) v45;
                boolean pauseChanged = composer.h(updates);
                Object v47 = composer.P();
                if (pauseChanged || v47 == composerConstant) {
                    ActionHandler containsMethodHandler7 = new ActionHandler(1, updates, UpdatesState.class, "pause", "pause(Ljava/lang/String;)V", 0, 0, 21);
                    composer.l0(containsMethodHandler7);
                    v47 = containsMethodHandler7;
                }

                Function1 container8 = (Function1) (FunctionRef) v47;
                boolean thirdActionChanged = composer.h(activity) | composer.h(updates);
                Object v49 = composer.P();
                if (thirdActionChanged || v49 == composerConstant) {
                    v49 = new ActivityUpdateAction(activity, updates, 2);
                    composer.l0(v49);
                }
                Function1 lambda66 = (Function1) v49;
                boolean cancelChanged = composer.h(updates);
                Object v51 = composer.P();
                if (cancelChanged || v51 == composerConstant) {
                    ActionHandler containsMethodHandler8 = new ActionHandler(1, updates, UpdatesState.class, "cancelInstall", "cancelInstall(Ljava/lang/String;)V", 0, 0, 22);
                    composer.l0(containsMethodHandler8);
                    v51 = containsMethodHandler8;
                }

                Function1 container9 = (Function1) (FunctionRef) v51;
                boolean searchQueryChanged = composer.h(updates);
                Object v53 = composer.P();
                if (searchQueryChanged || v53 == composerConstant) {
                    ActionHandler containsMethodHandler9 = new ActionHandler(1, updates, UpdatesState.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0, 0, 23);
                    composer.l0(containsMethodHandler9);
                    v53 = containsMethodHandler9;
                }

                Function1 lambda67 = (Function1) (FunctionRef) v53;
                boolean submitChanged = composer.h(updates);
                Object v55 = composer.P();
                if (submitChanged || v55 == composerConstant) {
                    NullaryMethodRef containsMethodHandler10 = new NullaryMethodRef(0, updates, UpdatesState.class, "submitSearch", "submitSearch()V", 0, 0, 3);
                    composer.l0(containsMethodHandler10);
                    v55 = containsMethodHandler10;
                }

                Function0 container10 = (Function0) (FunctionRef) v55;
                boolean clearChanged = composer.h(updates);
                Object v57 = composer.P();
                if (clearChanged || v57 == composerConstant) {
                    NullaryMethodRef containsMethodHandler11 = new NullaryMethodRef(0, updates, UpdatesState.class, "clearSearch", "clearSearch()V", 0, 0, 4);
                    composer.l0(containsMethodHandler11);
                    v57 = containsMethodHandler11;
                }

                Function0 container11 = (Function0) (FunctionRef) v57;
                boolean removeFilterChanged = composer.h(updates);
                Object v60 = composer.P();
                if (removeFilterChanged || v60 == composerConstant) {
                    ActionHandler containsMethodHandler12 = new ActionHandler(1, updates, UpdatesState.class, "removeFilter", "removeFilter(Ldev/welsalio/iolite/SearchFact;)V", 0, 0, 24);
                    composer.l0(containsMethodHandler12);
                    v60 = containsMethodHandler12;
                }

                Function1 lambda68 = (Function1) (FunctionRef) v60;
                boolean toggleFilterChanged = composer.h(updates);
                Object v62 = composer.P();
                if (toggleFilterChanged || v62 == composerConstant) {
                    ActionHandler containsMethodHandler13 = new ActionHandler(1, updates, UpdatesState.class, "toggleFilter", "toggleFilter(Ldev/welsalio/iolite/SearchFact;)V", 0, 0, 25);
                    composer.l0(containsMethodHandler13);
                    v62 = containsMethodHandler13;
                }

                Function1 lambda69 = (Function1) (FunctionRef) v62;
                // The same positional care applies as for SearchUi.show: many adjacent arguments
                // share Function0 or Function1 types, so reordering compiles but binds the wrong
                // action; the fourth argument is null.
                CatalogUi.show(value2, container2, callback, null, callback2, state2_1, lambda64, lambda65, container3, container4, container5, container6, container7, container8, lambda66, container9, onEvent, lambda67, container10, container11, lambda68, lambda69, composer, 0);

                return unit;
            }
        }
    }

    /**
     * Updates mode (tag 1); the parameter order differs from the other constructor, and here
     * receiver and stateHolder hold an UpdatesState and a State.
     */
    public SearchScreenBinder(UpdatesState receiver, State stateHolder, Function1 callback, Function2 state, MainActivity activity, Function1 onEvent) {
        tag = 1;
        this.receiver = receiver;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.state = state;
        this.activity = activity;
        this.onEvent = onEvent;
    }
}
