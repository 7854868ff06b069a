package unnamed;

/** The install sheet's catalog line: AppDetailsUi.catalogIndexedCard under the name it calls. */
public final class CatalogComposables {
    private CatalogComposables() {
    }

    public static void catalogRow(String appName, String catalogName, String catalogUrl, Modifier modifier, Composer composer, int changed) {
        AppDetailsUi.catalogIndexedCard(appName, catalogName, catalogUrl, modifier, composer, changed);
    }
}
