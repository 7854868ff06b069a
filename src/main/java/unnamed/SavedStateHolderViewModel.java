package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model that holds a back stack entry's own SavedStateEntry. */
public final class SavedStateHolderViewModel extends ViewModel {
    public final SavedStateEntry handle;

    public SavedStateHolderViewModel(SavedStateEntry handle) {
        this.handle = handle;
    }
}
