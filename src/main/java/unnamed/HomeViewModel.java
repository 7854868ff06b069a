package unnamed;

import androidx.lifecycle.ViewModel;

import dev.welsalio.app.WelsalioApplication;

/**
 * The home screen's view model (MainActivity collects its state for the scaffold). What the state
 * holds shows in no file yet, so it starts empty (null).
 */
public final class HomeViewModel extends ViewModel {
    public final WelsalioApplication app;
    public final MutableStateFlow state = CoroutineHelpers.f(null);

    public HomeViewModel(WelsalioApplication app) {
        this.app = app;
    }
}
