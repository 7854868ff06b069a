package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Dispatchers;

/** The coroutine scope of a view model. */
public final class ViewModelKt {
    static final String SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelKt() {
    }

    /**
     * Made on first use and kept on the view model, which closes (cancels) it when cleared. Its
     * coroutines run on the main thread, and one failing does not cancel the others.
     */
    public static ServiceScope viewModelScope(ViewModel viewModel) {
        synchronized (viewModel) {
            ServiceScope scope = (ServiceScope) viewModel.getTag(SCOPE_KEY);
            if (scope == null) {
                scope = new ServiceScope(RootJobs.create().plus(Dispatchers.getMain().getImmediate()));
                viewModel.addCloseable(SCOPE_KEY, scope);
            }
            return scope;
        }
    }
}
