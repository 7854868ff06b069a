package unnamed;

import dev.welsalio.app.WelsalioApplication;

/** The package screen's view model (PackageViewModel) under the name ServiceFactory and the actions build and read it by. */
public final class AppContext extends PackageViewModel {
    public AppContext(WelsalioApplication app, Object repository, HttpClient httpClient, ReadableStateFlow syncState, SavedStateEntry savedState) {
        super(app, repository, httpClient, syncState, savedState);
    }

    /** How long a zap waits for the recipient's lightning address (ms). */
    public static final long ADDRESS_TIMEOUT = 10_000L;
    /** The report sheet's state (ReportState): sending, sent, the last error. */
    public final MutableStateFlow reportState = new MutableStateFlow(new ReportState(false, false, false, null));
}
