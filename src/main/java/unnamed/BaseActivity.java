/*
 * Gives an activity its lifecycle-scoped parts. The constructor wires a saved-state registry, a
 * result registry saved under RESULTS_KEY, a back dispatcher and a view model store that is
 * cleared on destroy unless the activity is changing configuration. onCreate restores saved state
 * first, and the store crosses a configuration change through onRetainNonConfigurationInstance.
 * Back presses and activity and permission results go to these parts first, falling back to the
 * platform's handling when they are not taken.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import dev.welsalio.app.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity base of the app (ComponentActivity): it owns a lifecycle, a saved-state registry,
 * a view model store kept across configuration changes, a back press dispatcher and an activity
 * result registry, and publishes them to its view tree.
 */
public abstract class BaseActivity extends LifecycleActivity implements ViewModelStoreOwner, SavedStateOwner, BackEventDispatcherOwner, RegistryOwner {
    /**
     * Key of the result registry's bundle in the saved-state registry: written by the provider
     * registered in the constructor and read back in onCreate.
     */
    static final String RESULTS_KEY = "android:support:activity-result";
    public final SavedStateRegistryController savedStateRegistryController;
    /** Numbers the keys of result registrations made in onCreate. */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ActivityResultRegistry activityResultRegistry;
    public final ActivityResultRegistry resultRegistry;
    public final BackPressDispatcher onBackPressedDispatcher;
    ViewModelStore viewModelStore;

    public BaseActivity() {
        savedStateRegistryController = new SavedStateRegistryController(new SavedStateRegistry(this, null));
        activityResultRegistry = new ActivityResultRegistry(this);
        resultRegistry = activityResultRegistry;
        // The fallback calls the platform's onBackPressed directly, since this class's override
        // would send the press back into the dispatcher.
        onBackPressedDispatcher = new BackPressDispatcher(() -> super.onBackPressed());
        // The store outlives a recreation for a configuration change, and only that.
        lifecycleRegistry.addObserver((LifecycleEventListener) (source, event) -> {
            // viewModelStore is null when nothing asked for it, and then there is nothing to
            // clear.
            if (event == LifecycleEvent.ON_DESTROY && !isChangingConfigurations() && viewModelStore != null) {
                viewModelStore.clear();
            }
        });
        savedStateRegistryController.performAttach();
        // On each save, this provider copies the result registry's state into a new bundle stored
        // under RESULTS_KEY.
        getSavedStateRegistry().register(RESULTS_KEY, () -> {
            Bundle state = new Bundle();
            activityResultRegistry.onSaveInstanceState(state);
            return state;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        savedStateRegistryController.performRestore(savedInstanceState);
        // Null on a first launch, when nothing was saved under RESULTS_KEY; the result registry
        // then starts empty.
        Bundle results = getSavedStateRegistry().consumeRestoredStateForKey(RESULTS_KEY);
        if (results != null) {
            activityResultRegistry.onRestoreInstanceState(results);
        }
        // The registries are restored before super.onCreate, so code run from it already sees the
        // restored state.
        super.onCreate(savedInstanceState);
        // Taken now: the previous instance's store is only offered until this one resumes.
        getViewModelStore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistryController.performSave(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // The platform hands this object to the next instance after a configuration change, where
        // getViewModelStore reads it back through getLastNonConfigurationInstance.
        return viewModelStore;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistryController.savedStateRegistry;
    }

    @Override
    public final BackPressDispatcher getBackEventDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** The store of the previous instance when this one replaces it after a configuration change. */
    @Override
    public final ViewModelStore getViewModelStore() {
        // getApplication is null until the activity is attached, so the store cannot be looked up
        // before onCreate.
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            // After a rotation, last is the old instance's store and is reused; on a fresh start
            // it is null and a new store is made.
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return SavedStateSupport.FACTORY;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = new CreationExtras();
        extras.set(CreationExtras.APPLICATION_KEY, getApplication());
        extras.set(CreationExtras.SAVED_STATE_OWNER_KEY, this);
        extras.set(CreationExtras.VIEW_MODEL_STORE_OWNER_KEY, this);
        // Intent extras, when present, become the default arguments for view models.
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.set(CreationExtras.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A false return means the registry did not take the result, so the platform's handling
        // gets it.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!activityResultRegistry.dispatchPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The tags go on the decor view before the content is attached, so views in the new
        // content can find these owners by looking up their tree.
        View decorView = getWindow().getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        super.setContentView(view, params);
    }
}
