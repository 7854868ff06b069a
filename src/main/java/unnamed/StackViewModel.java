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
     * Publishes the shown stack named name with apps (after a rename, or an app's removal): the page
     * shows key as the edit being saved meanwhile; toast shows once it is out, else the failure.
     */
    public void persist(String key, String name, List apps, String toast) {
        LoadedPage page = (LoadedPage) pageState.getValue();
        pageState.setValue(page.withPendingAction(key));
        StackPublisherKt.publishStack(ViewModelKt.viewModelScope(this), app, page.stack.identifier, name, apps, error -> {
            pageState.setValue(((LoadedPage) pageState.getValue()).withPendingAction(null));
            LogTag.emit(error == null ? toast : error);
            return Unit.INSTANCE;
        });
    }
}
