package unnamed;

import java.util.List;

/** CatalogUi's swipeable action row and its cancel chip under the names the installing and ignored rows call. */
public final class ActionRowKt {
    private ActionRowKt() {
    }

    public static void ActionRow(String storageKey, List entries, Modifier modifier, boolean fixedAction, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        CatalogUi.UpdateSection(storageKey, entries, modifier, fixedAction, content, composer, changed, defaults);
    }

    public static ActionItem primaryAction(String packageId, Function1 onCancel, Composer composer) {
        return CatalogUi.CancelAction(packageId, onCancel, composer);
    }
}
