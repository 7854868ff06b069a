package unnamed;

import androidx.lifecycle.ViewModel;

/** viewModel() of Compose: the view model of a class in an owner's store. */
public final class ViewModels {
    private ViewModels() {
    }

    /**
     * The owner's view model of modelClass under key (the class's default key when null), made by
     * factory (the owner's default when null) on first use.
     */
    public static ViewModel viewModel(KotlinClass modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory, CreationExtras extras, Composer composer) {
        ModelProviderImpl provider = new ModelProviderImpl(owner.getViewModelStore(), factory != null ? factory : owner.getDefaultViewModelProviderFactory(), extras);
        return key != null ? provider.get(modelClass, key) : provider.get(modelClass);
    }

    public static ViewModel get(KotlinClass modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory, CreationExtras extras, Composer composer) {
        return viewModel(modelClass, owner, key, factory, extras, composer);
    }
}
