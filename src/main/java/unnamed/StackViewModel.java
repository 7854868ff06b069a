package unnamed;

import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The stack screen's view model: its screen state (uiState). The loaded page it edits
 * (viewModel.pageState), its strings and persist wait for the stack repository code.
 */
public final class StackViewModel extends ViewModel {
    public final WelsalioApplication app;
    public final MutableStateFlow uiState = new MutableStateFlow(null);

    public StackViewModel(WelsalioApplication app) {
        this.app = app;
    }
}
