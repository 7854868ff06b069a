package unnamed;

/** The saved list state the own profile and sign-in screens get (ScreenContentLambda kind 2): ComposeUtils2.rememberCollectedState. */
public final class CatalogStateKt {
    private CatalogStateKt() {
    }

    public static State rememberCatalogState(CatalogClient client, JobFlow lists, Composer composer) {
        return ComposeUtils2.rememberCollectedState(client, lists, composer);
    }
}
