package unnamed;

/** The composable that ComposeContentLambda2 kind 14 restarts; nothing builds that kind and no file shows its body. */
public final class LoadHelper {
    private LoadHelper() {
    }

    public static void loadContent(LoadType loadType, Function1 callback, Composer composer, int changed) {
        throw new IllegalStateException("LoadHelper.loadContent is reached by no file: nothing builds ComposeContentLambda2 kind 14");
    }
}
