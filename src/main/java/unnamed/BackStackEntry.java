package unnamed;

import android.app.Application;
import android.os.Bundle;

/**
 * A destination on a controller's back stack, with the arguments it was reached with and its own
 * lifecycle, saved state and view model store. Its lifecycle is the lower of the controller
 * host's and the most that its place on the back stack allows. entryState, lifecycleHolder, owner,
 * savedStateHolder and o are the entry itself, under the names some callers reach these parts by.
 */
public final class BackStackEntry implements LifecycleOwner, ViewModelStoreOwner, SavedStateOwner {
    public final NavDestination destination;
    public final String id;
    Bundle args;
    final NavigationController controller;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this, false);
    public final SavedStateRegistryController registry = new SavedStateRegistryController(new SavedStateRegistry(this, null));
    final Bundle savedState;
    LifecycleState hostLifecycleState;
    LifecycleState maxLifecycle = LifecycleState.RESUMED;
    /** Set once its saved state is restored, as it first reaches CREATED. */
    public boolean isAdded;
    /** Whether it was popped with its state saved, so its view models stay. */
    boolean savedOnPop;
    public final LazyValue defaultFactory = new LazyValue(() -> SavedStateSupport.FACTORY);
    public final BackStackEntry entryState = this;
    public final BackStackEntry lifecycleHolder = this;
    public final BackStackEntry owner = this;
    public final BackStackEntry savedStateHolder = this;
    public final BackStackEntry o = this;

    BackStackEntry(NavigationController controller, NavDestination destination, Bundle args, LifecycleState hostLifecycleState, String id, Bundle savedState) {
        this.controller = controller;
        this.destination = destination;
        this.args = args;
        this.hostLifecycleState = hostLifecycleState;
        this.id = id;
        this.savedState = savedState;
    }

    /** A copy of the arguments, or null when there are none. */
    public Bundle getArgs() {
        return args == null ? null : new Bundle(args);
    }

    public Bundle a() {
        return getArgs();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return registry.savedStateRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (!isAdded) {
            throw new IllegalStateException("You cannot access the NavBackStackEntry's ViewModels until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
        }
        if (lifecycle.state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed.");
        }
        return controller.viewModelStoreOf(id);
    }

    public ViewModelStore store() {
        return getViewModelStore();
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return (ViewModelFactory) defaultFactory.getValue();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = new CreationExtras();
        if (controller.appContext != null && controller.appContext.getApplicationContext() instanceof Application) {
            extras.set(CreationExtras.APPLICATION_KEY, controller.appContext.getApplicationContext());
        }
        extras.set(CreationExtras.SAVED_STATE_OWNER_KEY, this);
        extras.set(CreationExtras.VIEW_MODEL_STORE_OWNER_KEY, this);
        Bundle arguments = getArgs();
        if (arguments != null) {
            extras.set(CreationExtras.DEFAULT_ARGS_KEY, arguments);
        }
        return extras;
    }

    void setMaxLifecycle(LifecycleState state) {
        maxLifecycle = state;
        updateState();
    }

    void setHostLifecycleState(LifecycleState state) {
        hostLifecycleState = state;
        updateState();
    }

    void updateState() {
        if (!isAdded) {
            registry.performAttach();
            isAdded = true;
            registry.performRestore(savedState);
        }
        LifecycleState target = hostLifecycleState.compareTo(maxLifecycle) < 0 ? hostLifecycleState : maxLifecycle;
        // An entry that never got past INITIALIZED is not destroyed: it never came into being.
        if (target != LifecycleState.DESTROYED || lifecycle.state != LifecycleState.INITIALIZED) {
            lifecycle.moveToState(target);
        }
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + id + ") " + destination;
    }

    /**
     * A new entry of destination (EventUtil.createSession, NavBackStackEntry.create's order): the
     * controller gives it its view model store; context is the host's and not kept.
     */
    public BackStackEntry(android.content.Context context, NavDestination destination, Bundle args, LifecycleState hostLifecycleState, NavigationController controller, String id, Bundle savedState) {
        this(controller, destination, args, hostLifecycleState, id, savedState);
    }
}
