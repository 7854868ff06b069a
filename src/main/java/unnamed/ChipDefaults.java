package unnamed;

/** A chip composable (ComposableCall2 kind 4 restarts it; nothing builds that kind). No first-commit file holds its body. */
public final class ChipDefaults {
    private ChipDefaults() {
    }

    public static void render(String title, String subtitle, String hint, Modifier modifier, String tag, Composer composer, int changed) {
        throw new IllegalStateException("ChipDefaults.render is not called: ComposableCall2, its only caller, is not created by any file");
    }
}
