/*
 * Dialog that acts as its own lifecycle, saved-state, back-event and navigation-event owner. Its
 * window callbacks drive the lifecycle registry: onCreate restores saved state and then sends
 * ON_CREATE, onStart sends ON_RESUME, and onStop sends ON_DESTROY and drops the registry, so the
 * next request builds a fresh one. Every content-setting overload first tags the decor view with
 * this dialog. Both back dispatchers are built lazily on first use.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import dev.welsalio.app.R;

public abstract class ComponentDialog extends Dialog implements LifecycleOwner, BackEventDispatcherOwner, NavigationEventOwner, SavedStateOwner {
    /**
     * Null until first requested and again after onStop; read it through getLifecycleRegistry, not
     * directly.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final SavedStateRegistryController savedStateRegistryController;
    public final LazyValue onBackPressedDispatcher;
    public final LazyValue backEventDispatcher;

    public ComponentDialog(ContextThemeWrapper contextThemeWrapper) {
        super(contextThemeWrapper, 0);
        // The registry is built around this dialog and wrapped by the controller;
        // getSavedStateRegistry reads it back from the controller.
        SavedStateRegistry savedStateOwnerDelegate = new SavedStateRegistry(this, new Initializer(9, this));
        this.savedStateRegistryController = new SavedStateRegistryController(savedStateOwnerDelegate);
        // Both lazy values use LazyInitializer over this dialog and differ only in the int
        // argument, 0 or 1; nothing is built until getValue is first called.
        this.onBackPressedDispatcher = new LazyValue(new LazyInitializer(this, 0));
        this.backEventDispatcher = new LazyValue(new LazyInitializer(this, 1));
    }

    /**
     * Static entry that reaches Dialog's own onBackPressed, bypassing the override below that
     * routes to the dispatcher.
     */
    public static void onBackPressedFallback(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final EventDispatcher getNavigationEventDispatcher() {
        // Asking for navigation events forces the back-event dispatcher's lazy value to be
        // created.
        return getBackEventDispatcher().navigationDispatcher();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // getClass fails fast with a NullPointerException on a null view.
        view.getClass();
        installViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    @Override
    public final BackPressDispatcher getBackEventDispatcher() {
        return (BackPressDispatcher) this.backEventDispatcher.getValue();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return (SavedStateRegistry) this.savedStateRegistryController.savedStateRegistry;
    }

    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        // A new registry replaces the one that onStop cleared, so each start after a stop begins
        // on a fresh registry.
        LifecycleRegistry lifecycleRegistry2 = new LifecycleRegistry(this, true);
        this.lifecycleRegistry = lifecycleRegistry2;
        return lifecycleRegistry2;
    }

    /**
     * Runs before every content change. The four tags point views inside the decor view to this
     * dialog as their lifecycle, back-press, saved-state and navigation-event owner.
     */
    public final void installViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window3 = getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
        Window window4 = getWindow();
        window4.getClass();
        View decorView4 = window4.getDecorView();
        decorView4.getClass();
        decorView4.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return getLifecycleRegistry();
    }

    /**
     * Back presses go to the lazily built back-press dispatcher instead of Dialog's default, which
     * stays reachable through onBackPressedFallback.
     */
    @Override
    public final void onBackPressed() {
        ((BackPressDispatcher) this.onBackPressedDispatcher.getValue()).onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The platform back-invoked dispatcher exists from API 33, so only then is it handed to
        // the back-event dispatcher.
        if (Build.VERSION.SDK_INT >= 33) {
            BackPressDispatcher backEventDispatcher = getBackEventDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            backEventDispatcher.setInvokedDispatcher(onBackInvokedDispatcher);
        }
        // State is restored before ON_CREATE is sent, so observers that react to creation can
        // already read the restored values.
        this.savedStateRegistryController.performRestore(bundle);
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle onSaveInstanceState = super.onSaveInstanceState();
        onSaveInstanceState.getClass();
        // Registry contents are written into the bundle Dialog produced, and that same bundle is
        // returned.
        this.savedStateRegistryController.performSave(onSaveInstanceState);
        return onSaveInstanceState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart moves the registry straight to the resumed state.
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onStop() {
        // The event is sent before the field is cleared; in the reverse order it would go to a
        // brand-new registry.
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        view.getClass();
        installViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public final void setContentView(int i) {
        installViewTreeOwners();
        super.setContentView(i);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        installViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    /**
     * Private bridge that lets the static fallback call the superclass onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
