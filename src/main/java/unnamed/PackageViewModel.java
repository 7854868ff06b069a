package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The app screen's view model for the app of the "appId" route argument: its detail state
 * (uiState, an AppDetailState), the search state of its stacks (jobFlow, a SearchState), the
 * installed app, the install check waiting on the user and the error message to show. uiState holds
 * no release until AppContext (its second name, which ServiceFactory builds) loads it.
 */
public class PackageViewModel extends ViewModel {
    /** Compose's stability flag of the class (8: unstable, it holds flows). */
    public static final int stability = 8;
    public final WelsalioApplication app;
    public final Context context;
    public final Object repository;
    public final HttpClient httpClient;
    public final ReadableStateFlow syncState;
    public final SavedStateEntry savedState;
    public final String appId;
    public final JobFlow uiState = new JobFlow(new MutableStateFlow(new AppDetailState(null, null, null, null, 0)), null);
    public final JobFlow jobFlow = new JobFlow(new MutableStateFlow(null), null);
    public final MutableStateFlow installedApp = new MutableStateFlow(null);
    public final MutableStateFlow pendingCheck = new MutableStateFlow(null);
    public final MutableStateFlow errorMessage = new MutableStateFlow(null);

    public PackageViewModel(WelsalioApplication app, Object repository, HttpClient httpClient, ReadableStateFlow syncState, SavedStateEntry savedState) {
        this.app = app;
        this.context = app;
        this.repository = repository;
        this.httpClient = httpClient;
        this.syncState = syncState;
        this.savedState = savedState;
        this.appId = (String) savedState.get("appId");
    }
}
