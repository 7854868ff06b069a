package unnamed;

import dev.welsalio.app.WelsalioApplication;

/**
 * Second name of ServiceFactory, the initializer that builds a screen's view model from the
 * application and the creation extras (kind 0: the package screen's AppContext, kind 3: the
 * ProfileViewModel of the "pubkey" argument).
 */
public final class ApplicationViewModelCreator implements Function1 {
    private final ServiceFactory factory;

    public ApplicationViewModelCreator(WelsalioApplication application, int kind) {
        this.factory = new ServiceFactory(application, kind);
    }

    @Override
    public Object invoke(Object extras) {
        return factory.invoke(extras);
    }
}
