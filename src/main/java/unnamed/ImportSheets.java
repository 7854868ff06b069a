package unnamed;

import java.util.List;

/** The catalog screen's import sheet (CatalogUi), shown while its showImport state is on. */
public final class ImportSheets {
    private ImportSheets() {
    }

    /**
     * The updates screen's filter sheet, under the name CatalogUi gives it: every fact (ServiceType) with the
     * selected ones (candidates, the view model's filterState) checked; a tap toggles one (onImport is the
     * binder's toggleFilter, ActionHandler kind 25), as the home search's filter list does (ComposeContentLambda kind 7).
     */
    public static void ImportSheet(List candidates, Function1 onImport, Function0 onDismiss, Modifier modifier, SheetState sheetState,
            Composer composer, int changed, int defaults) {
        AppDetailsUi.actionSurface(onDismiss, SharedUtils.rememberCachedHolder(-1430236170, (TriFunction) (s, c, f) -> {
            new ComposeContentLambda(null, onDismiss, candidates, onImport).invoke(c, 1);
            return Unit.INSTANCE;
        }, composer), composer, 0);
    }
}
