package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model ComposeUtils.obtainViewModel keys by class name; the default factory makes it. */
public final class AppViewModel extends ViewModel {
    public AppViewModel() {
    }
}
