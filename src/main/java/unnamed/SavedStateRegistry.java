package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saved state of one owner by component key: components register a provider of their Bundle,
 * which is asked for it at save time, and consume the Bundle restored under their key.
 */
public final class SavedStateRegistry {
    static final String COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    final SavedStateOwner owner;
    final Function0 onAttach;
    final LinkedHashMap<String, BundleProvider> providers = new LinkedHashMap<>();
    boolean attached;
    Bundle restoredState;
    public boolean isRestored;
    /** False between the owner's ON_STOP and its next ON_START. */
    public boolean isAllowingSavingState = true;
    SavedStateRestorer restorer;

    public SavedStateRegistry(SavedStateOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /** The Bundle restored under key, given once: a second call returns null. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void register(String key, BundleProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void unregister(String key) {
        providers.remove(key);
    }

    public BundleProvider getSavedStateProvider(String key) {
        return providers.get(key);
    }

    /** Records that the state-handle recreation must run when the owner is recreated. */
    public void runOnRecreation() {
        if (!isAllowingSavingState) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (restorer == null) {
            restorer = new SavedStateRestorer(this);
        }
        restorer.classesToRestore.add(RecreationObserver.class.getName());
    }

    public void performAttach() {
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        if (onAttach != null) {
            onAttach.invoke();
        }
        owner.getLifecycle().addObserver((LifecycleEventListener) (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                isAllowingSavingState = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                isAllowingSavingState = false;
            }
        });
        attached = true;
    }

    /** Takes the components' state out of savedState; must run before the owner is STARTED. */
    public void performRestore(Bundle savedState) {
        if (!attached) {
            performAttach();
        }
        LifecycleState state = owner.getLifecycle().state;
        if (state.isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + state);
        }
        if (isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(COMPONENTS_KEY) : null;
        isRestored = true;
    }

    /** Writes the unconsumed restored state and every provider's current state into outBundle. */
    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        for (Map.Entry<String, BundleProvider> entry : providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().getBundle());
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(COMPONENTS_KEY, components);
        }
    }
}
