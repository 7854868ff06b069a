package unnamed;

import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;
import java.util.List;

/**
 * The stack screen's view model: its screen state (uiState, a LoadedPage; the actions read it as
 * viewModel.pageState) and the screen's strings. Saving an edit republishes the user's stack.
 */
public final class StackViewModel extends ViewModel {
    public final WelsalioApplication app;
    public final MutableStateFlow uiState = new MutableStateFlow(null);
    /** uiState under the actions' names (viewModel is the view model itself). */
    public final MutableStateFlow pageState = uiState;
    public final StackViewModel viewModel = this;
    public final Timestamp strings;

    public StackViewModel(WelsalioApplication app) {
        this.app = app;
        this.strings = new Timestamp(app);
    }

    /**
     * Publishes the shown stack named name with apps (after a rename, or an app's removal: key
     * names the change); toast shows once it is out, else the failure.
     */
    public void persist(String key, String name, List apps, String toast) {
        StackRecord stack = ((LoadedPage) pageState.getValue()).stack;
        StackPublisherKt.publishStack(ViewModelKt.viewModelScope(this), app, stack.identifier, name, apps, error -> {
            LogTag.emit(error == null ? toast : error);
            return kotlin.Unit.INSTANCE;
        });
    }
}
