package unnamed;

/** The my-apps grid (MyAppsScreenContent, LazyVerticalGrid); nothing builds that screen lambda and no grid layout is written. */
public final class ListHost {
    private ListHost() {
    }

    public static void show(Modifier modifier, ListState state, GridColumns columns, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, boolean reverseLayout, Object flingBehavior, Function1 content, Composer composer,
            int changed, int defaults) {
        throw new IllegalStateException("ListHost.show waits for the grid layout");
    }
}
