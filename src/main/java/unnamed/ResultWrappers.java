package unnamed;

/** remember { the snackbar host }: one ResultWrapper per call site, kept across recompositions. */
public final class ResultWrappers {
    private ResultWrappers() {
    }

    public static ResultWrapper remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ResultWrapper();
            composer.updateRememberedValue(remembered);
        }
        return (ResultWrapper) remembered;
    }
}
