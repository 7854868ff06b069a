package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Gives the view model stored under a key, creating it with the factory (and storing it) when the
 * store holds none of the wanted class there.
 */
public final class ModelProviderImpl {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
    final ViewModelStore store;
    final ViewModelFactory factory;
    final CreationExtras extras;

    public ModelProviderImpl(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ModelProviderImpl(ViewModelStoreOwner owner, ViewModelFactory factory, CreationExtras extras) {
        this(owner.getViewModelStore(), factory, extras);
    }

    public ViewModel get(KotlinClass modelClass, String key) {
        synchronized (store) {
            ViewModel viewModel = store.get(key);
            if (modelClass.jClass.isInstance(viewModel)) {
                return viewModel;
            }
            CreationExtras creationExtras = new CreationExtras(extras);
            creationExtras.set(CreationExtras.VIEW_MODEL_KEY, key);
            viewModel = factory.create(modelClass, creationExtras);
            store.put(key, viewModel);
            return viewModel;
        }
    }

    /** The view model of modelClass under the default key for it. */
    public ViewModel get(KotlinClass modelClass) {
        String name = modelClass.getQualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(modelClass, DEFAULT_KEY + name);
    }
}
