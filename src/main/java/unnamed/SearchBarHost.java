package unnamed;

/** The my-apps search bar (MyAppsScreenContent); nothing builds that screen lambda and no file holds its body. */
public final class SearchBarHost {
    private SearchBarHost() {
    }

    public static void show(String query, Function1 onQueryChange, Function0 onSubmit, Function0 onClear, String placeholder,
            boolean pending, Modifier modifier, String clearTag, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("SearchBarHost.show waits for its body");
    }
}
