package unnamed;

/** A button composable (ComposableCall2 kind 3 restarts it; nothing builds that kind). No first-commit file holds its body. */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static void render(ButtonSpec spec, HintState hint, ButtonShape shape, ButtonBrush brush, ComposableLambdaImpl body, Composer composer, int changed) {
        throw new IllegalStateException("ButtonDefaults.render is not called: ComposableCall2, its only caller, is not created by any file");
    }
}
