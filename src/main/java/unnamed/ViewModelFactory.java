package unnamed;

import androidx.lifecycle.ViewModel;

/** Makes the view models that a provider does not yet hold. */
public interface ViewModelFactory {
    ViewModel create(KotlinClass modelClass, CreationExtras extras);
}
