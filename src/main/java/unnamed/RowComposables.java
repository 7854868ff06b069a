package unnamed;

/** A titled row composable (LayoutLambda2's third kind restarts it; nothing builds that kind). No first-commit file holds its body. */
public final class RowComposables {
    private RowComposables() {
    }

    public static void render(String title, Function1 onValueChange, Modifier modifier, String subtitle, Function0 onClick, ComposableLambdaImpl content,
            Function2 trailing, Composer composer, int changed) {
        throw new IllegalStateException("RowComposables.render is not called: LayoutLambda2, its only caller, is not created by any file");
    }
}
