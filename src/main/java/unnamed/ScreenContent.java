package unnamed;

/** The grid composable that InstallScreenLambda's grid kind restarts; nothing builds that kind and no file shows its body. */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void render(GridColumns columns, Modifier modifier, ListPosition position, ContentPadding contentPadding, ColumnSpacing spacing,
            Arranger arranger, FlingConfig fling, boolean allowTakeover, ItemAlignment alignment, Function1 content, Composer composer, int changed) {
        throw new IllegalStateException("ScreenContent.render is not reached: nothing builds InstallScreenLambda's grid kind");
    }
}
