package unnamed;

/**
 * The home (search) screen that SearchScreenBinder tag 0 shows over the SearchViewModel's state; no
 * file holds its body, and nothing builds the navigation graph (AppNavGraphBuilder) that reaches it.
 */
public final class SearchUi {
    private SearchUi() {
    }

    public static void show(HomeUiState state, Function1 onQueryChange, Function0 onSubmit, Function0 onClear, Function1 onOpen,
            Function1 onSession, Modifier modifier, Function2 onNavigate, Function1 onEvent, Function1 onActivityFilter,
            Function0 onLoadMoreStacks, Function0 onLoadMoreActivity, Function0 onSessionAction, Function1 onRemoveFilter,
            Function1 onToggleFilter, SharedTrigger activityEvents, Composer composer, int changed) {
        throw new IllegalStateException("SearchUi.show waits for its body");
    }
}
