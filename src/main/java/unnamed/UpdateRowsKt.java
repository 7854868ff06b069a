package unnamed;

/** The update row's button (CatalogUi.UpdateButton) under the name the update card's content uses. */
public final class UpdateRowsKt {
    private UpdateRowsKt() {
    }

    public static void updateItemRow(AppRelease release, InstallProgress progress, String idleLabel, Function0 onInstall, UpdateLabels labels,
            Modifier modifier, Composer composer, int changed) {
        CatalogUi.UpdateButton(release, progress, idleLabel, onInstall, labels, modifier, composer, changed);
    }
}
