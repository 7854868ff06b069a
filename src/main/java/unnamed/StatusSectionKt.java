package unnamed;

/** The composable that ComposeContentLambda kind 3 restarts; nothing builds that kind and no file shows its body. */
public final class StatusSectionKt {
    private StatusSectionKt() {
    }

    public static void statusSection(String title, StatusInfo status, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("StatusSectionKt.statusSection is not called: ComposeContentLambda kind 3, its only caller, is not created by any file");
    }
}
