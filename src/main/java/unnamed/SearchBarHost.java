package unnamed;

import dev.welsalio.app.R;

/**
 * The my-apps search bar (MyAppsScreenContent, and the updates screen's CatalogLambda): the query field with its
 * placeholder, the search button (a spinner while a search is pending), and a clear button tagged clearTag while
 * there is a query.
 */
public final class SearchBarHost {
    private SearchBarHost() {
    }

    public static void show(String query, Function1 onQueryChange, Function0 onSubmit, Function0 onClear, String placeholder,
            boolean pending, Modifier modifier, String clearTag, Composer composer, int changed, int defaults) {
        BoxLayout.layout(composer, RowsKt.measurePolicy(new SpacedAlignedArrangement(8.0f, true, new SharedLambda(9)), UiKeys.CENTER_VERTICAL, composer, 0),
                RememberHelper.materialize(composer, modifier), () -> {
                    TextFields.textField(query, onQueryChange, placeholder, new WeightElement(1.0f, true), 1, 0, 0, false, composer, 0, 0xf0);
                    composer.startReplaceGroup(-1430236170);
                    if (pending) {
                        Spinner.show(0, 0, composer, ModifierCompanion.INSTANCE);
                    } else {
                        AppComponentsKt.IconButton(R.drawable.ic_search, StringResources.stringResource(R.string.search, composer), onSubmit,
                                ModifierCompanion.INSTANCE, ButtonVariant.Ghost, composer, 0);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(-1430236171);
                    if (!query.isEmpty()) {
                        AppComponentsKt.IconButton(R.drawable.ic_close, StringResources.stringResource(R.string.clear_search, composer), onClear,
                                SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, clearTag), ButtonVariant.Ghost, composer, 0);
                    }
                    composer.end(false);
                });
    }
}
