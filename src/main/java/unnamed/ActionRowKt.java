package unnamed;

/** The list rows with action chips behind them (CatalogUi.UpdateSection) and their cancel chip. */
public final class ActionRowKt {
    private ActionRowKt() {
    }

    public static void ActionRow(String storageKey, java.util.List actions, Modifier modifier, boolean fixedAction, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        CatalogUi.UpdateSection(storageKey, actions, modifier, fixedAction, content, composer, changed, defaults);
    }

    /** The row's first chip, always shown: ignore updates (as CatalogUi.UpdateSection's first action). */
    public static ActionItem primaryAction(String packageId, Function1 onIgnore, Composer composer) {
        return CatalogUi.DeleteAction(packageId, onIgnore, composer);
    }

    /** The cancel chip, shown while the install runs or waits (paused, ready, failed), as in UpdateSection. */
    public static ActionItem secondaryAction(String packageId, Function1 onCancel, Composer composer) {
        return CatalogUi.CancelAction(packageId, onCancel, composer);
    }
}
