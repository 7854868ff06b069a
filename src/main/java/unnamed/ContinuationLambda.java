/*
 * invoke(first, continuation) creates a fresh copy through s and runs its body u. s carries
 * argument and extra forward and, for labels 0, 4, 5, 6 and 8, stores the scope or unwrapped
 * channel value in result. The bodies do these jobs: run an HTTP call with a watcher job, adjust a
 * list-index state from a key match, fire a guarded trigger, and complete stale dialog entries.
 * They also store or cancel on a channel outcome, fetch and check a JSON response, launch two
 * action jobs, route a pending deep link, and encode a key. result is the only mutable field, and
 * each run gets its own copy.
 */
package unnamed;

import android.net.Uri;

import dev.welsalio.app.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONObject;

// Several suspend lambdas share this class; label selects which body runs.
public final class ContinuationLambda extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction; both s and u switch on it, so a value here must match a case in each.
     */
    public final int label;
    /**
     * Typed per label by the casts in s and u, for example the call for label 0 or the URL handler
     * for label 5.
     */
    public final Object argument;
    public final Object extra;
    /**
     * Holds a captured value (labels 1, 2, 3 and 7), the coroutine scope (labels 0, 5, 6 and 8),
     * or the raw channel outcome (label 4).
     */
    public Object result;

    /**
     * Sets result directly, used by labels whose body needs a captured value rather than the
     * scope.
     */
    public ContinuationLambda(Object result, Object argument, Object extra, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.result = result;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Labels 1, 2, 3, 4 and 7 drop the body's return value and yield Unit; the others return what
     * u returns.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int label = this.label;
        Unit unit = Unit.a;
        switch (label) {
            case 0: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                return ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
            }
            case 1: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
                return unit;
            }
            case 2: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
                return unit;
            }
            case 3: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
                return unit;
            }
            // Builds the copy directly instead of through s, unwrapping the ChannelOutcome into
            // result as s would.
            case 4: {
                Object value = ((ChannelOutcome) o1).raw;
                Continuation completion = (Continuation) o2;
                ContinuationLambda lambda = new ContinuationLambda((ObjectRef) this.argument, (kotlinx.coroutines.channels.ReceiveChannel) this.extra, completion, 4);
                lambda.result = value;
                lambda.u(unit);
                return unit;
            }
            case 5: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                return ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
            }
            case 6: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                return ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
            }
            case 7: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
                return unit;
            }
            default: {
                CoroutineScopeProvider output = (CoroutineScopeProvider) o1;
                return ((ContinuationLambda) s((Continuation) o2, output)).u(unit);
            }
        }
    }

    @Override
    public final Continuation s(Continuation completion, Object output) {
        int label = this.label;
        Object extra = this.extra;
        Object argument = this.argument;
        switch (label) {
            case 0: {
                ContinuationLambda lambda = new ContinuationLambda((RealCall2) argument, (Function1) extra, completion, 0);
                lambda.result = output;
                return lambda;
            }
            case 1:
                return new ContinuationLambda((List) this.result, (MutableState) argument, (IntState) extra, completion, 1);
            case 2:
                return new ContinuationLambda((TriggerState) this.result, (Function0) argument, (State) extra, completion, 2);
            case 3:
                return new ContinuationLambda((MutableState) this.result, (DialogNavigator) argument, (StateList) extra, completion, 3);
            case 4: {
                ContinuationLambda lambda = new ContinuationLambda((ObjectRef) argument, (kotlinx.coroutines.channels.ReceiveChannel) extra, completion, 4);
                lambda.result = ((ChannelOutcome) output).raw;
                return lambda;
            }
            case 5: {
                ContinuationLambda lambda = new ContinuationLambda((NetworkResponseHandler) argument, (String) extra, completion, 5);
                lambda.result = output;
                return lambda;
            }
            case 6: {
                ContinuationLambda lambda = new ContinuationLambda((ContextMarker) argument, (CompletionListener) extra, completion, 6);
                lambda.result = output;
                return lambda;
            }
            case 7:
                return new ContinuationLambda((MainActivity) this.result, (NavigationController) argument, (MutableState) extra, completion, 7);
            default: {
                ContinuationLambda lambda = new ContinuationLambda((AppContextHolder) argument, (String) extra, completion, 8);
                lambda.result = output;
                return lambda;
            }
        }
    }

    @Override
    public final Object u(Object input) {
        try {
            int label = this.label;
            int i = 0;
            // Both jobs launched below (labels 0 and 6) start undispatched.
            kotlinx.coroutines.CoroutineStart coroutineStart = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
            Unit unit = Unit.a;
            Object obj = null;
            Throwable th = null;
            Object extra = this.extra;
            Object argument = this.argument;
            switch (label) {
                case 0: {
                    CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.result;
                    zj1.j0(input);
                    RealCall2 call = (RealCall2) argument;
                    // The watcher job is launched for the call before execute runs, and the
                    // finally cancels it whether execution returns or throws.
                    JobHandle job = Launchers.launchJob(coroutineScopeProvider, null, coroutineStart, new CallWatcher(0, null, call), 1);
                    try {
                        HttpResponse response = call.execute();
                        Function1 reader = (Function1) extra;
                        Object output;
                        try {
                            // If the reader throws, the response is closed with that exception
                            // attached and the exception is rethrown. Otherwise the response is
                            // closed after reading and the reader's output returned.
                            output = reader.l(response);
                        } catch (Throwable e) {
                            CloseableUtils.closeWithCause(response, e);
                            throw e;
                        }
                        response.close();
                        return output;
                    } finally {
                        job.cancel(null);
                    }
                }
                case 1: {
                    // Finds the index of the first group in result that holds an AppFeedItem whose
                    // entry key equals the state's string. The index is raised to i + 1 only when
                    // the current value is not already larger. Example: groups [[a], [], [b, x]]
                    // with key x give i = 2; a state of 1 becomes 3, a state of 5 is left alone.
                    IntState intState = (IntState) extra;
                    zj1.j0(input);
                    String str = (String) ((MutableState) argument).getValue();
                    // A null key leaves the state untouched.
                    if (str != null) {
                        Iterator it = ((List) this.result).iterator();
                        search:
                        while (true) {
                            if (it.hasNext()) {
                                List list = (List) it.next();
                                if (list == null || !list.isEmpty()) {
                                    for (Object item : list) {
                                        FeedItem feedItem = (FeedItem) item;
                                        if (feedItem instanceof AppFeedItem && SignatureUtils.equalsNullSafe(((AppFeedItem) feedItem).entry.key, str)) {
                                            break search;
                                        }
                                    }
                                }
                                // Empty groups are skipped but still counted, so i stays the
                                // group's position in the full list.
                                i++;
                            } else {
                                // No match gives -1, which only changes the state when its current
                                // value is -1 or lower.
                                i = -1;
                                break;
                            }
                        }
                        if (i >= intState.h()) {
                            intState.i(i + 1);
                        }
                    }
                    return unit;
                }
                case 2:
                    zj1.j0(input);
                    // The function runs only when the state is true and the trigger is enabled and
                    // not already in progress.
                    if (((Boolean) ((State) extra).getValue()).booleanValue()) {
                        TriggerState triggerState = (TriggerState) this.result;
                        if (!triggerState.inProgress && triggerState.enabled) {
                            ((Function0) argument).a();
                        }
                    }
                    return unit;
                case 3: {
                    zj1.j0(input);
                    // Each entry in the tracked set is completed once it is neither on the
                    // navigator's back stack nor in the pending list. An entry still shown, or
                    // about to be, is left alone.
                    Iterable entries = (Iterable) (Set) ((MutableState) this.result).getValue();
                    NavigatorBase navigator = (DialogNavigator) argument;
                    StateList pending = (StateList) extra;
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
                        if (!((List) navigator.state().backStack.source.getValue()).contains(entry) && !pending.contains(entry)) {
                            navigator.state().complete(entry);
                        }
                    }
                    return unit;
                }
                case 4: {
                    Object value = this.result;
                    zj1.j0(input);
                    ObjectRef holder = (ObjectRef) argument;
                    // A successful outcome is stored in the holder. A failed one is rethrown when
                    // it carries a cause (an x30 with non-null a). Otherwise the channel is
                    // cancelled and the holder reset to ComposeRenderer.EMPTY.
                    boolean z = value instanceof FailedOutcome;
                    if (!z) {
                        holder.value = value;
                    }
                    kotlinx.coroutines.channels.ReceiveChannel channel = (kotlinx.coroutines.channels.ReceiveChannel) extra;
                    if (z) {
                        x30 closed = value instanceof x30 ? (x30) value : null;
                        if (closed != null) {
                            th = closed.a;
                            obj = th;
                        }
                        if (obj != null) {
                            throw th;
                        }
                        CancelSignal cancelSignal = new CancelSignal();
                        channel.cancel(cancelSignal);
                        holder.value = ComposeRenderer.EMPTY;
                    }
                    return unit;
                }
                // Issues a request to the URL and returns the parsed JSON body. A throwing
                // execute, an unsuccessful response or an unparsable body each end in ZapException
                // Unreachable. A body whose status field is "ERROR" ends in ZapException Invoice.
                case 5: {
                    CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.result;
                    zj1.j0(input);
                    NetworkResponseHandler networkResponseHandler = (NetworkResponseHandler) argument;
                    String url = (String) extra;
                    Object outcome;
                    try {
                        ex3 client = (ex3) networkResponseHandler.client;
                        RequestBuilder builder = new RequestBuilder(8);
                        builder.url(url);
                        // Failures are wrapped as ResultFailure so one check below can map any of
                        // them to Unreachable.
                        outcome = client.b(new Request2(builder)).execute();
                    } catch (Throwable t) {
                        outcome = new ResultFailure(t);
                    }
                    Throwable throwable = ResultErrors.exceptionOf(outcome);
                    ZapErrorKind zapErrorKind = ZapErrorKind.Unreachable;
                    if (throwable != null) {
                        throw new ZapException(zapErrorKind);
                    }
                    HttpResponse response = (HttpResponse) outcome;
                    JSONObject jSONObject;
                    try {
                        // The body is read before the success check, so it is consumed even for
                        // failed responses.
                        String body = response.body.text();
                        if (!response.successful) {
                            throw new ZapException(zapErrorKind);
                        }
                        Object parsed;
                        try {
                            parsed = new JSONObject(body);
                        } catch (Throwable t) {
                            parsed = new ResultFailure(t);
                        }
                        if (ResultErrors.exceptionOf(parsed) != null) {
                            throw new ZapException(zapErrorKind);
                        }
                        jSONObject = (JSONObject) parsed;
                        if (SignatureUtils.equalsNullSafe(jSONObject.optString("status"), "ERROR")) {
                            throw new ZapException(ZapErrorKind.Invoice);
                        }
                    } catch (Throwable t) {
                        CloseableUtils.closeWithCause(response, t);
                        throw t;
                    }
                    response.close();
                    return jSONObject;
                }
                case 6: {
                    zj1.j0(input);
                    CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.result;
                    ContextMarker contextMarker = (ContextMarker) argument;
                    CompletionListener completionListener = (CompletionListener) extra;
                    // Both action jobs share the scope and listener and differ only in the variant
                    // number (1 and 2). Only the second job is returned.
                    Launchers.launchJob(coroutineScopeProvider, null, coroutineStart, new ActionContinuation(contextMarker, completionListener, null, 1), 1);
                    return Launchers.launchJob(coroutineScopeProvider, null, coroutineStart, new ActionContinuation(contextMarker, completionListener, null, 2), 1);
                }
                case 7: {
                    NavigationController navigator = (NavigationController) argument;
                    MainActivity mainActivity = (MainActivity) this.result;
                    zj1.j0(input);
                    State linkState = (MutableState) extra;
                    int defaultValue = MainActivity.DEFAULT_VALUE;
                    DeepLink link = (DeepLink) linkState.getValue();
                    // The pending route is cleared before handling, so the same link is not
                    // handled again on a later run. A null link does nothing.
                    if (link != null) {
                        mainActivity.pendingRoute.update(null);
                        if (link instanceof AppLink) {
                            List routes = Routes.ALL;
                            AppNavigator.open(navigator, Routes.appRoute(((AppLink) link).appId, null));
                        } else if (link instanceof StackLink) {
                            List routes = Routes.ALL;
                            StackLink stackLink = (StackLink) link;
                            AppNavigator.open(navigator, Routes.stackRoute(stackLink.author, stackLink.identifier));
                        } else if (link instanceof ProfileLink) {
                            List routes = Routes.ALL;
                            AppNavigator.open(navigator, "profile/" + Uri.encode(((ProfileLink) link).profileId));
                        } else if (link instanceof SearchLink) {
                            // A search link always lands on home first. A non-empty query is then
                            // written into the SearchViewModel scoped to the topmost home
                            // back-stack entry.
                            navigator.navigate(new DispatchFunction2(navigator, 2), "home");
                            String query = ((SearchLink) link).query;
                            // An empty query stops after the home navigation and returns Unit.
                            if (query.length() > 0) {
                                NavigationController controller = navigator.controller;
                                controller.getClass();
                                ObjectDeque backStack = controller.backQueue;
                                // Walks the back stack from its end, so the most recent home entry
                                // is chosen.
                                ListIterator listIterator = backStack.listIterator(backStack.size());
                                while (listIterator.hasPrevious()) {
                                    Object previous = listIterator.previous();
                                    BackStackEntry candidate = (BackStackEntry) previous;
                                    if (candidate.destination.hasRoute("home", candidate.getArgs())) {
                                        obj = previous;
                                        break;
                                    }
                                }
                                BackStackEntry homeEntry = (BackStackEntry) obj;
                                if (homeEntry != null) {
                                    CatalogClient catalogClient = mainActivity.appContainer().catalogClient();
                                    Dispatcher settings = mainActivity.appContainer().settings();
                                    EventHandler encoder = new EventHandler(1, mainActivity.appContainer().codec(), StringCodec.class, "encode", "encode(Ljava/lang/String;)[B", 0, 0, 10);
                                    FactoryBuilder factoryBuilder = new FactoryBuilder(1);
                                    StateLambda stateLambda = new StateLambda(catalogClient, settings, encoder, 11);
                                    factoryBuilder.addInitializer(Reflection.of(SearchViewModel.class), stateLambda);
                                    ViewModelFactory factory = factoryBuilder.build();
                                    ViewModelStore store = homeEntry.store();
                                    CreationExtras defaultExtras = ExtrasResolver.defaultExtras(homeEntry);
                                    defaultExtras.getClass();
                                    ModelProviderImpl provider = new ModelProviderImpl(store, factory, defaultExtras);
                                    KotlinClass modelClass = Reflection.of(SearchViewModel.class);
                                    String name = modelClass.qualifiedName();
                                    if (name != null) {
                                        // The key follows the default key format of androidx
                                        // ViewModelProvider, so this lookup gets the same
                                        // SearchViewModel a default lookup on this entry's store
                                        // would. The factory is only used when none exists yet.
                                        SearchViewModel viewModel = (SearchViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                                        String trimmed = StringUtils.trim(query).toString();
                                        SavedStateEntry savedStateEntry = viewModel.savedStateHandle;
                                        // Both the typed and the submitted query get the trimmed
                                        // text, so the search screen shows and runs the same
                                        // query.
                                        savedStateEntry.set("searchQuery", trimmed);
                                        savedStateEntry.set("submittedQuery", trimmed);
                                        return unit;
                                    }
                                    ErrorLogger.fail("Local and anonymous classes can not be ViewModels");
                                } else {
                                    // No home entry on the back stack is reported through
                                    // Log2.failWith, and the body then returns null instead of
                                    // Unit.
                                    Log2.failWith(controller.currentDestination(), "No destination with route home is on the NavController's back stack. The current destination is ");
                                }
                                return null;
                            }
                        } else if (link.equals(StacksLink.INSTANCE)) {
                            navigator.navigate(new DispatchFunction2(navigator, 2), "home");
                            // After going home, the stacks screen is opened only when the feature
                            // flag showStacks is set.
                            boolean showStacks = ((FeatureFlags) ((JobFlow) mainActivity.appContainer().settings().d).delegate.getValue()).showStacks;
                            if (showStacks) {
                                navigator.navigate(new DbActionFunction(24), "stacks");
                            }
                        } else if (link.equals(UpdatesLink.INSTANCE)) {
                            navigator.navigate(new DispatchFunction2(navigator, 2), "updates");
                        } else if (link instanceof WebLink) {
                            mainActivity.openUrl(((WebLink) link).url);
                        } else {
                            // A link type with no branch here is reported and yields null.
                            ErrorLogger.noBranch();
                            return null;
                        }
                    }
                    return unit;
                }
                default: {
                    // Encodes the key with the holder's encoder. It returns the bytes, or null
                    // when the encoder throws.
                    CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.result;
                    zj1.j0(input);
                    AppContextHolder appContextHolder = (AppContextHolder) argument;
                    String key = (String) extra;
                    Object bytes;
                    try {
                        bytes = (byte[]) appContextHolder.encoder.l(key);
                    } catch (Throwable t) {
                        bytes = new ResultFailure(t);
                    }
                    if (!(bytes instanceof ResultFailure)) {
                        return bytes;
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves result null; s fills it in afterwards for labels that need the scope or output.
     */
    public ContinuationLambda(Object argument, Object extra, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
        this.extra = extra;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
