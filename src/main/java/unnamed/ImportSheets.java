package unnamed;

import java.util.List;

/** The catalog screen's import sheet (CatalogUi), shown while its showImport state is on. */
public final class ImportSheets {
    private ImportSheets() {
    }

    /**
     * The import candidates with onImport and onDismiss. Only the catalog screen's content (CatalogLambda,
     * no body yet) turns showImport on, and no file shows this body.
     */
    public static void ImportSheet(List candidates, Function1 onImport, Function0 onDismiss, Modifier modifier, SheetState sheetState,
            Composer composer, int changed, int defaults) {
        throw new IllegalStateException("ImportSheets.ImportSheet waits for its body");
    }
}
