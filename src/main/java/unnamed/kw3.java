package unnamed;

import androidx.lifecycle.ViewModel;

/** Short name of ViewModelKt's scope accessor. */
public final class kw3 {
    private kw3() {
    }

    public static ServiceScope a(ViewModel viewModel) {
        return ViewModelKt.viewModelScope(viewModel);
    }
}
