/*
 * Keeps the back stack in backQueue, oldest entry first and the current one last, and moves along
 * it. navigate resolves a route to a node, may first pop to popUpToId, then reuses the top entry,
 * restores a saved stack, or pushes a new entry. The push goes through the destination's
 * navigator, which calls back into addEntryToBackStack; that call is accepted only while the
 * navigating flag is set. Pops run through popBackStackInternal, which can save NavStateEntry
 * records for a later restore. navigate, setGraph and successful pops end in dispatchChanges,
 * which sets lifecycles and publishes backStack and visibleEntries; setViewModelStore must precede
 * setGraph.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * Moves between the destinations of a graph and keeps the back stack of entries they were
 * reached by (NavHostController). navState, controller and navigator are the controller itself,
 * under the names some callers reach its state by.
 */
public class NavigationController {
    static final String TAG = "NavController";
    public static final String GRAPH_NAVIGATOR = "navigation";
    public final Context appContext;
    public final NavigationController navState = this;
    public final NavigationController controller = this;
    public final NavigationController navigator = this;
    /**
     * Starts with the composable navigator only; destinations naming any other navigator make
     * navigatorOf throw.
     */
    public final NavigatorRegistry navigatorProvider = new NavigatorRegistry();
    /**
     * Filled lazily by stateOf, which also attaches each navigator exactly once per controller.
     */
    final LinkedHashMap<NavigatorBase, NavigatorState> navigatorStates = new LinkedHashMap<>();
    /**
     * Holds BackStackEntry objects; graph entries sit below the entries of their children.
     */
    public final ObjectDeque backQueue = new ObjectDeque();
    /**
     * Given a fresh list copy by each dispatchChanges, never mutated in place.
     */
    final MutableStateFlow currentBackStack = new MutableStateFlow(EmptyList.INSTANCE);
    /** The back stack as a list, updated after each change. */
    public final JobFlow backStack = new JobFlow(currentBackStack, null);
    final MutableStateFlow visible = new MutableStateFlow(EmptyList.INSTANCE);
    /** The entries of the back stack that are to be shown: at least STARTED. */
    public final JobFlow visibleEntries = new JobFlow(visible, null);
    /** Destination id to the id of the saved back stack that brings it back. */
    public final LinkedHashMap backStackMap = new LinkedHashMap();
    /**
     * Same map object as backStackMap, so writes through either name are shared.
     */
    public final LinkedHashMap m = backStackMap;
    /** Saved back stack id to its entries' states (an ObjectDeque of NavStateEntry). */
    public final LinkedHashMap backStackStates = new LinkedHashMap();
    /**
     * Same map object as backStackStates.
     */
    public final LinkedHashMap n = backStackStates;
    /** Navigator states to restore (none of these navigators keeps one). */
    public Bundle d;
    /** The entry states to restore when the graph is set. */
    public Bundle[] e;
    public boolean deepLinkHandled;
    public LifecycleOwner lifecycleOwner;
    public final LifecycleWatcher lifecycleObserver = new LifecycleWatcher(this);
    /**
     * Each new entry starts at this host state, and onHostLifecycle pushes changes to every entry.
     */
    LifecycleState hostLifecycleState = LifecycleState.INITIALIZED;
    NavGraph graph;
    /**
     * Null until setViewModelStore; destroy then clears nothing.
     */
    StoreHolder stores;
    /**
     * Set only around push calls, inside try/finally where an exception could escape, so
     * addEntryToBackStack rejects adds made outside navigation.
     */
    boolean navigating;
    /**
     * Non-null only while popBackStackInternal runs with saveState; popEntry prepends to it, so it
     * ends ordered bottom to top.
     */
    ObjectDeque poppedStates;

    public NavigationController(Context context) {
        this.appContext = context;
        // The navigator's class must carry NavigatorNameAnnotation or nameOf throws here.
        navigatorProvider.addNavigator(new ComposableNavigator());
    }

    public final NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    /** Sets the graph; a new controller then starts at its start, or at the restored entries. */
    public final void setGraph(NavGraph graph) {
        // Replacing a graph pops the whole old stack, down to and including the old root graph's
        // entry, without saving state.
        if (this.graph != null && this.graph != graph) {
            popBackStackInternal(this.graph.id, true, false);
        }
        this.graph = graph;
        // Attaches every registered navigator before any entry is pushed, so NavigatorState.f has
        // a state to add to.
        for (NavigatorBase navigator : navigatorProvider.navigators.values()) {
            stateOf(navigator);
        }
        if (e != null) {
            // Restored entries keep their saved ids, so their view model stores match those kept
            // in stores.
            navigating = true;
            for (Bundle bundle : e) {
                NavStateEntry state = new NavStateEntry(bundle);
                NavDestination node = findDestination(state.destinationId);
                if (node == null) {
                    throw new IllegalStateException("Restoring the Navigation back stack failed: destination " + state.destinationId + " cannot be found from the current destination " + getCurrentDestination());
                }
                push(state.instantiate(this, node), null);
            }
            navigating = false;
            // Cleared so a later setGraph does not restore the same entries again.
            e = null;
        }
        if (backQueue.isEmpty()) {
            // Navigating to the graph itself lands on its start destination.
            navigate(graph, null, null);
        } else {
            dispatchChanges();
        }
    }

    public final BackStackEntry getCurrentBackStackEntry() {
        // Null on an empty stack, which getCurrentDestination passes on as null.
        return backQueue.isEmpty() ? null : (BackStackEntry) backQueue.get(backQueue.size() - 1);
    }

    public final NavDestination getCurrentDestination() {
        BackStackEntry entry = getCurrentBackStackEntry();
        return entry != null ? entry.destination : null;
    }

    public final NavDestination currentDestination() {
        return getCurrentDestination();
    }

    NavDestination findDestination(int id) {
        return graph == null ? null : graph.findNode(id);
    }

    NavigatorState stateOf(NavigatorBase navigator) {
        NavigatorState state = navigatorStates.get(navigator);
        if (state == null) {
            state = new NavigatorState(navigator, this);
            navigatorStates.put(navigator, state);
            navigator.onAttach(state);
        }
        return state;
    }

    /** The navigator of destination; graphs have none, the controller keeps their entries. */
    NavigatorBase navigatorOf(NavDestination destination) {
        // getNavigator throws IllegalStateException for a name with no registered navigator.
        return destination instanceof NavGraph ? null : navigatorProvider.getNavigator(destination.navigatorName);
    }

    BackStackEntry createEntry(NavDestination destination, Bundle args, String id, Bundle savedState) {
        // An id is passed only when an entry is made again from NavStateEntry; otherwise a random
        // UUID keeps entry ids distinct.
        return new BackStackEntry(this, destination, args, hostLifecycleState, id != null ? id : UUID.randomUUID().toString(), savedState);
    }

    /** Navigates with options built by builder (a NavOptionsSpec function). */
    public final void navigate(Function1 builder, String route) {
        NavOptionsSpec options = new NavOptionsSpec();
        builder.invoke(options);
        navigate(route, options.build());
    }

    public final void navigate(String route, NavOptions options) {
        NavGraph graph = getGraph();
        // The graph itself wins when its own route matches; otherwise a node is searched by route,
        // and matchRoute supplies the arguments.
        NavDestination node = graph.route != null && graph.matchRoute(route) != null ? graph : graph.findNode(route);
        if (node == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph);
        }
        navigate(node, node.matchRoute(route), options);
    }

    void navigate(NavDestination node, Bundle args, NavOptions options) {
        // -1 means no pop. With NavOptionsLambda's options the stack is popped to the graph's
        // start with saveState, so the tab left keeps its entries for a later restore.
        if (options != null && options.popUpToId != -1) {
            popBackStackInternal(options.popUpToId, options.popUpToInclusive, options.popUpToSaveState);
        }
        if (node instanceof NavGraph) {
            // A graph is never pushed as the target; its start destination is, and
            // addEntryToBackStack adds the graph entries above which it lives.
            node = GraphUtils.findStartDestination((NavGraph) node);
        }
        BackStackEntry top = getCurrentBackStackEntry();
        // Single top with the same destination id on top only swaps the top entry's args; no entry
        // is added, but dispatchChanges still runs.
        if (options != null && options.singleTop && top != null && top.destination.id == node.id) {
            top.args = args;
        } else if (!(options != null && options.restoreState && restoreState(node.id, args, options))) {
            navigating = true;
            try {
                push(createEntry(node, args, null, null), options);
            } finally {
                navigating = false;
            }
        }
        dispatchChanges();
    }

    private void push(BackStackEntry entry, NavOptions options) {
        // Graphs have no navigator and are added directly; other entries go through navigator.d,
        // which reaches addEntryToBackStack via NavigatorState.f.
        NavigatorBase navigator = navigatorOf(entry.destination);
        if (navigator != null) {
            navigator.d(List.of(entry), options);
        } else {
            addEntryToBackStack(entry);
        }
    }

    /**
     * Puts the entries popped under the saved id of destinationId back on the stack; the entry of
     * destinationId gets args when the navigation gives any.
     */
    private boolean restoreState(int destinationId, Bundle args, NavOptions options) {
        // Keys are destination ids autoboxed as Integer, as popBackStackInternal stores them.
        Object savedId = backStackMap.get(destinationId);
        if (savedId == null) {
            return false;
        }
        // Drops every destination mapped to this saved id, so one saved stack is restored at most
        // once.
        backStackMap.values().removeIf(savedId::equals);
        // A missing state list returns false even though the mappings were already removed.
        ObjectDeque states = (ObjectDeque) backStackStates.remove(savedId);
        if (states == null) {
            return false;
        }
        navigating = true;
        try {
            for (Object item : states) {
                NavStateEntry state = (NavStateEntry) item;
                NavDestination node = findDestination(state.destinationId);
                // Destinations no longer in the graph are skipped without error.
                if (node != null) {
                    BackStackEntry entry = state.instantiate(this, node);
                    // Only entries of the target destination get the new args; the others keep
                    // their saved args.
                    if (node.id == destinationId && args != null) {
                        entry.args = args;
                    }
                    push(entry, options);
                }
            }
        } finally {
            navigating = false;
        }
        return true;
    }

    /** Adds entry above the graphs that hold it; only while this controller navigates. */
    boolean addEntryToBackStack(BackStackEntry entry) {
        // Returning false also stops NavigatorState.f from adding the entry to its navigator's
        // list.
        if (!navigating) {
            Log.i(TAG, "Ignoring add of destination " + entry.destination + " outside of the call to navigate().");
            return false;
        }
        ArrayList<NavDestination> parents = new ArrayList<>();
        // Walks from the nearest parent to the root; add(0) makes the root come first, so missing
        // graphs are pushed outermost first. Example: an entry in graph B inside root A, with A
        // already on the stack, gets only a B entry pushed before it.
        for (NavGraph parent = entry.destination.parent; parent != null; parent = parent.parent) {
            if (!hasEntryOf(parent)) {
                parents.add(0, parent);
            }
        }
        for (NavDestination parent : parents) {
            // Parent graph entries receive the child's arguments.
            backQueue.addLast(createEntry(parent, entry.getArgs(), null, null));
        }
        backQueue.addLast(entry);
        return true;
    }

    public final void navigate(NavDestination node, Bundle args, BackStackEntry entry, List restoredEntries) {
        // node, args and restoredEntries are ignored; only entry is added, subject to the
        // navigating flag.
        addEntryToBackStack(entry);
    }

    private boolean hasEntryOf(NavDestination destination) {
        for (Object entry : backQueue) {
            // Compares destinations by identity, not by id.
            if (((BackStackEntry) entry).destination == destination) {
                return true;
            }
        }
        return false;
    }

    /** Pops the current destination; false when the back stack is empty. */
    public final boolean popBackStack() {
        BackStackEntry top = getCurrentBackStackEntry();
        // Popping inclusively to the top's own id removes exactly the top entry, since the search
        // starts from the top.
        boolean popped = top != null && popBackStackInternal(top.destination.id, true, false);
        if (popped) {
            dispatchChanges();
        }
        return popped;
    }

    /** Pops to the newest entry of route (and it too when inclusive); false when none is there. */
    public final boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        // Scans newest to oldest; the first entry whose destination matches route and its args
        // decides the pop.
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            BackStackEntry entry = (BackStackEntry) backQueue.get(i);
            if (entry.destination.hasRoute(route, entry.args)) {
                boolean popped = popBackStackInternal(entry.destination.id, inclusive, saveState);
                if (popped) {
                    dispatchChanges();
                }
                return popped;
            }
        }
        Log.i(TAG, "Ignoring popBackStack to route " + route + " as it was not found on the current back stack");
        return false;
    }

    public static boolean popTo(NavigationController controller, String route, boolean inclusive) {
        return controller.popBackStack(route, inclusive, false);
    }

    /** Pops the entries above the newest one of destinationId, and that one when inclusive. */
    boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        // Finds the newest entry with destinationId; keep is how many entries stay. Example: four
        // entries, match at index 1: inclusive keeps 1 and pops three, otherwise keeps 2 and pops
        // two.
        int index = backQueue.size() - 1;
        while (index >= 0 && ((BackStackEntry) backQueue.get(index)).destination.id != destinationId) {
            index--;
        }
        int keep = inclusive ? index : index + 1;
        // False when no entry matches, or when a non-inclusive match is already on top so nothing
        // would be popped.
        if (index < 0 || keep >= backQueue.size()) {
            return false;
        }
        poppedStates = saveState ? new ObjectDeque() : null;
        while (backQueue.size() > keep) {
            BackStackEntry top = getCurrentBackStackEntry();
            NavigatorBase navigator = navigatorOf(top.destination);
            // A navigator pop may already remove this entry and those above it via
            // popFromNavigator; the identity check below stops a second removal.
            if (navigator != null) {
                navigator.e(top, saveState);
            }
            if (getCurrentBackStackEntry() == top) {
                popEntry(top, saveState);
            }
        }
        if (poppedStates != null && !poppedStates.isEmpty()) {
            // The saved id is the id of the lowest popped entry, since popEntry prepends. Example:
            // popping entries for destinations 5 and 7 maps both to the id of the entry for 5.
            String savedId = ((NavStateEntry) poppedStates.get(0)).id;
            for (Object state : poppedStates) {
                backStackMap.put(((NavStateEntry) state).destinationId, savedId);
            }
            backStackStates.put(savedId, poppedStates);
        }
        poppedStates = null;
        return true;
    }

    /** Pops popUpTo and the entries above it, for its navigator's state. */
    void popFromNavigator(BackStackEntry popUpTo, boolean saveState) {
        // An entry already off the stack makes this a no-op.
        if (!backQueue.contains(popUpTo)) {
            return;
        }
        BackStackEntry top;
        // Removes from the top down to popUpTo, popUpTo included.
        do {
            top = getCurrentBackStackEntry();
            popEntry(top, saveState);
        } while (top != popUpTo);
    }

    private void popEntry(BackStackEntry entry, boolean saveState) {
        // Assumes entry is the current top; callers always pass getCurrentBackStackEntry().
        backQueue.removeLast();
        if (saveState && poppedStates != null) {
            poppedStates.addFirst(new NavStateEntry(entry));
        }
        // A saved entry keeps its view model store when destroyed, for restoreState to reuse
        // through the same id.
        entry.savedOnPop = saveState;
        NavigatorBase navigator = navigatorOf(entry.destination);
        // An entry still in a transition is only lowered to CREATED; onTransitionComplete destroys
        // it once the navigator is done.
        if (navigator != null && stateOf(navigator).inTransition(entry)) {
            entry.setMaxLifecycle(LifecycleState.CREATED);
        } else {
            destroy(entry);
        }
    }

    private void destroy(BackStackEntry entry) {
        entry.setMaxLifecycle(LifecycleState.DESTROYED);
        // Unsaved entries lose their view model store for good.
        if (!entry.savedOnPop && stores != null) {
            stores.clear(entry.id);
        }
    }

    void onTransitionComplete(BackStackEntry entry) {
        // An entry still on the stack is not destroyed; only its lifecycle is recomputed.
        if (!backQueue.contains(entry)) {
            destroy(entry);
        }
        dispatchChanges();
    }

    /**
     * Pops graphs left with nothing above them, sets each entry's most lifecycle (the top one and
     * its graphs RESUMED, the one under a dialog STARTED, the rest CREATED; at most STARTED while
     * in a transition), then publishes the back stack.
     */
    void dispatchChanges() {
        // Graph entries left on top, such as after their last child was popped, are destroyed
        // before lifecycles are set.
        while (!backQueue.isEmpty() && getCurrentDestination() instanceof NavGraph) {
            destroy((BackStackEntry) backQueue.removeLast());
        }
        ArrayList<Object> entries = new ArrayList<>(backQueue);
        ArrayList<Object> shown = new ArrayList<>();
        boolean underDialog = false;
        NavDestination top = getCurrentDestination();
        for (int i = entries.size() - 1; i >= 0; i--) {
            BackStackEntry entry = (BackStackEntry) entries.get(i);
            LifecycleState state;
            // Walks top down. Example: [graph G, screen A, dialog D]: D is RESUMED and sets
            // underDialog; A becomes STARTED and, not being a dialog, clears it; G is RESUMED when
            // it is in D's hierarchy.
            if (i == entries.size() - 1 || entry.destination instanceof NavGraph && Hierarchy.of(top).contains(entry.destination)) {
                state = LifecycleState.RESUMED;
                // Graph entries keep the flag as it is, so they never end a run of dialogs.
                underDialog = entry.destination instanceof NavGraph ? underDialog : "dialog".equals(entry.destination.navigatorName);
            } else if (underDialog) {
                state = LifecycleState.STARTED;
                underDialog = "dialog".equals(entry.destination.navigatorName);
            } else {
                state = LifecycleState.CREATED;
            }
            NavigatorBase navigator = navigatorOf(entry.destination);
            // A RESUMED entry still in a transition is held at STARTED.
            if (state == LifecycleState.RESUMED && navigator != null && stateOf(navigator).inTransition(entry)) {
                state = LifecycleState.STARTED;
            }
            entry.setMaxLifecycle(state);
            // Graph entries never reach visibleEntries; prepending keeps shown ordered bottom to
            // top.
            if (state != LifecycleState.CREATED && navigator != null) {
                shown.add(0, entry);
            }
        }
        currentBackStack.setValue(entries);
        visible.setValue(shown);
    }

    /** Follows the host's lifecycle (setLifecycleOwner). */
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Setting the same owner again does nothing, so the observer is never added twice.
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    void onHostLifecycle(LifecycleState state) {
        hostLifecycleState = state;
        // Iterates a copy, so entry callbacks that change backQueue cannot disturb the loop.
        for (Object entry : new ArrayList<Object>(backQueue)) {
            ((BackStackEntry) entry).setHostLifecycleState(state);
        }
    }

    /** Keeps the entries' view model stores in a view model of store, so they outlive recreation. */
    public final void setViewModelStore(ViewModelStore store) {
        // The provider returns the StoreHolder already held in store, or creates one; the same
        // store therefore yields the same holder and the call is a no-op.
        StoreHolder holder = (StoreHolder) new ModelProviderImpl(store, (modelClass, extras) -> new StoreHolder(), CreationExtras.EMPTY).get(Reflection.of(StoreHolder.class));
        if (holder == stores) {
            return;
        }
        // Once entries exist their stores live in the current holder, so switching holders is
        // refused.
        if (!backQueue.isEmpty()) {
            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
        }
        stores = holder;
    }

    ViewModelStore viewModelStoreOf(String entryId) {
        if (stores == null) {
            throw new IllegalStateException("You must call setViewModelStore() on your NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        // Each entry id gets its store on first request; later requests return the same one.
        return stores.stores.computeIfAbsent(entryId, id -> new ViewModelStore());
    }

    /** The view model stores of a controller's entries, by entry id. */
    public static final class StoreHolder extends ViewModel {
        final HashMap<String, ViewModelStore> stores = new HashMap<>();

        void clear(String entryId) {
            // An unknown id does nothing.
            ViewModelStore store = stores.remove(entryId);
            if (store != null) {
                store.clear();
            }
        }

        @Override
        public void d() {
            // Clears each kept store and empties the map, so later lookups make new stores.
            for (ViewModelStore store : stores.values()) {
                store.clear();
            }
            stores.clear();
        }
    }

    /** Another name of popTo (MultiStepSuspendBlock kind 7 pops back to "stacks"). */
    public static boolean reload(NavigationController controller, String route, boolean inclusive) {
        return popTo(controller, route, inclusive);
    }
}
