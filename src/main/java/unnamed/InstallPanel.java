package unnamed;

/** The install panel composable that InstallLambda renders; nothing builds InstallLambda and no file holds its body. */
public final class InstallPanel {
    private InstallPanel() {
    }

    public static void content(AppRelease release, InstallProgress progress, InstallActions actions, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("InstallPanel.content: nothing builds InstallLambda, its only caller, so no file shows its body");
    }
}
