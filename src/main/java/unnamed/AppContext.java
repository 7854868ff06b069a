package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The app screen's view model for the app of the "appId" route argument: its detail state
 * (uiState, an AppDetailState), the search state of its stacks (jobFlow, a SearchState), the
 * installed app, the install check waiting on the user and the error message to show. Their
 * loading comes with the screen's repository code, which is not in the build yet.
 */
public final class AppContext extends ViewModel {
    public final WelsalioApplication app;
    public final Context context;
    public final Object repository;
    public final HttpClient httpClient;
    public final ReadableStateFlow syncState;
    public final SavedStateEntry savedState;
    public final String appId;
    public final JobFlow uiState = new JobFlow(new MutableStateFlow(null), null);
    public final JobFlow jobFlow = new JobFlow(new MutableStateFlow(null), null);
    public final MutableStateFlow installedApp = new MutableStateFlow(null);
    public final MutableStateFlow pendingCheck = new MutableStateFlow(null);
    public final MutableStateFlow errorMessage = new MutableStateFlow(null);

    public AppContext(WelsalioApplication app, Object repository, HttpClient httpClient, ReadableStateFlow syncState, SavedStateEntry savedState) {
        this.app = app;
        this.context = app;
        this.repository = repository;
        this.httpClient = httpClient;
        this.syncState = syncState;
        this.savedState = savedState;
        this.appId = (String) savedState.get("appId");
    }

    /** How long a zap waits for the recipient's lightning address (ms). */
    public static final long ADDRESS_TIMEOUT = 10_000L;
    /** The report sheet's state (ReportState): sending, sent, the last error. */
    public final MutableStateFlow reportState = new MutableStateFlow(new ReportState(false, false, false, null));
}
