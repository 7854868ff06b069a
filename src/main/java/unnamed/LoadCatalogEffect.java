package unnamed;

/**
 * The settings screen's catalog load (EventHandler case 0 launches it with the view model and the
 * decoded catalog request, kind 3): SettingsCatalogs.loadCatalog.
 */
public final class LoadCatalogEffect implements Function2 {
    public final Object viewModel;
    public final Object request;
    public final int kind;

    public LoadCatalogEffect(Object viewModel, Object request, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return SettingsCatalogsKt.loadCatalog((SettingsViewModel) viewModel, (CatalogRequest) request, (Continuation) completion);
    }
}
