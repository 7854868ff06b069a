package unnamed;

/** The catalog state the profile and sign-in screens read (ScreenContentLambda kind 2); no file shows how it is built. */
public final class CatalogStateKt {
    private CatalogStateKt() {
    }

    public static State rememberCatalogState(CatalogClient client, JobFlow lists, Composer composer) {
        throw new IllegalStateException("CatalogStateKt.rememberCatalogState waits for its body");
    }
}
