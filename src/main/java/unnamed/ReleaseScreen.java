package unnamed;

/** The release screen composable that SheetLambda restarts; nothing builds SheetLambda and no file shows its body. */
public final class ReleaseScreen {
    private ReleaseScreen() {
    }

    public static void render(AppRelease app, Shape shape, Schema schema, Function0 onPrimary, Function1 callback, Function0 onSecondary,
            Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("ReleaseScreen.render is not called: SheetLambda kind 2, its only caller, is not created by any file");
    }
}
