/*
 * Creates and keeps one SavedStateEntry per view model key of a store owner. create registers a
 * single Provider in the owner's registry on first use. It seeds each new handle from that
 * provider's restored Bundle for the key, laid over the default arguments. It then stores the
 * handle in a Handles view model that the store keeps under HANDLES_KEY. At save time the provider
 * writes every live handle, plus any restored Bundles that no view model has taken back yet.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * SavedStateEntry handles of view models: one per view model key in the owner's store, saved in
 * the owner's registry under one provider and given back after recreation.
 */
public final class SavedStateSupport {
    static final String PROVIDER_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    /** Makes view models through a (SavedStateEntry) constructor when they have one, else plainly. */
    public static final ViewModelFactory FACTORY = (modelClass, extras) -> {
        Constructor constructor;
        try {
            // getConstructor finds only a public constructor whose single parameter is a
            // SavedStateEntry; without one, the default factory builds the model and no handle is
            // made for it.
            constructor = modelClass.jClass.getConstructor(SavedStateEntry.class);
        } catch (NoSuchMethodException e) {
            return ViewModelDefaults.FACTORY.create(modelClass, extras);
        }
        try {
            // create runs only on this path, so handles exist only for models that take one;
            // reflective failures are rethrown as a RuntimeException naming the class.
            return (ViewModel) constructor.newInstance(create(extras));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.jClass, e);
        }
    };

    private SavedStateSupport() {
    }

    /** The handle of the view model being created with extras (createSavedStateHandle). */
    public static SavedStateEntry create(CreationExtras extras) {
        SavedStateOwner owner = (SavedStateOwner) extras.get(CreationExtras.SAVED_STATE_OWNER_KEY);
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) extras.get(CreationExtras.VIEW_MODEL_STORE_OWNER_KEY);
        if (owner == null || storeOwner == null) {
            throw new IllegalArgumentException("CreationExtras must have values by SAVED_STATE_OWNER_KEY and VIEW_MODEL_STORE_OWNER_KEY");
        }
        String key = (String) extras.get(CreationExtras.VIEW_MODEL_KEY);
        if (key == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by VIEW_MODEL_KEY");
        }
        SavedStateRegistry registry = owner.getSavedStateRegistry();
        // Reusing the provider already under PROVIDER_KEY is needed because register throws on a
        // duplicate key, so a second view model on the same registry would fail otherwise.
        Provider provider = (Provider) registry.getSavedStateProvider(PROVIDER_KEY);
        if (provider == null) {
            provider = new Provider(registry, storeOwner);
            registry.register(PROVIDER_KEY, provider);
        }
        // Handles is itself a view model in the same store, so the map lasts as long as the store
        // and a later create for the same key returns the existing handle.
        Map<String, SavedStateEntry> handles = handles(storeOwner).handles;
        SavedStateEntry handle = handles.get(key);
        if (handle == null) {
            // Values restored under the key override the defaults of the same name; consume gives
            // null when nothing was restored for it.
            handle = SavedStateEntry.createHandle(provider.consume(key), (Bundle) extras.get(CreationExtras.DEFAULT_ARGS_KEY));
            handles.put(key, handle);
        }
        return handle;
    }

    static Handles handles(ViewModelStoreOwner owner) {
        return (Handles) new ModelProviderImpl(owner, ViewModelRegistry.factory, CreationExtras.EMPTY).get(Reflection.of(Handles.class), HANDLES_KEY);
    }

    /** The handles of an owner's view models by view model key. */
    public static final class Handles extends ViewModel {
        final HashMap<String, SavedStateEntry> handles = new HashMap<>();
    }

    /** Saves every handle under its view model key; keeps restored ones not yet taken back. */
    static final class Provider implements BundleProvider {
        final SavedStateRegistry registry;
        final ViewModelStoreOwner owner;
        Bundle restored;
        boolean loaded;

        Provider(SavedStateRegistry registry, ViewModelStoreOwner owner) {
            this.registry = registry;
            this.owner = owner;
        }

        Bundle consume(String key) {
            // The registry gives out its restored Bundle only once, and throws before the owner is
            // restored, so the provider reads it on first use and keeps it for later keys.
            if (!loaded) {
                restored = registry.consumeRestoredStateForKey(PROVIDER_KEY);
                loaded = true;
            }
            if (restored == null) {
                return null;
            }
            Bundle state = restored.getBundle(key);
            // Removing the key means a second consume for it returns null.
            restored.remove(key);
            return state;
        }

        @Override
        public Bundle getBundle() {
            Bundle out = new Bundle();
            if (restored != null) {
                out.putAll(restored);
            }
            // Live handles are written after the leftover restored entries, so when a key has
            // both, the handle's current values replace the restored ones.
            for (Map.Entry<String, SavedStateEntry> entry : handles(owner).handles.entrySet()) {
                out.putBundle(entry.getKey(), entry.getValue().toBundle());
            }
            return out;
        }
    }
}
