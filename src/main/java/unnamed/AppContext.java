package unnamed;

import dev.welsalio.app.WelsalioApplication;

/** The package screen's view model (PackageViewModel) under the name ServiceFactory and the actions build and read it by. */
public final class AppContext extends PackageViewModel {
    public AppContext(WelsalioApplication app, Object repository, HttpClient httpClient, ReadableStateFlow syncState, SavedStateEntry savedState) {
        super(app, repository, httpClient, syncState, savedState);
    }
}
