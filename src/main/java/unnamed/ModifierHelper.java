package unnamed;

/** Fill modifiers under this name (see SizeKt). */
public final class ModifierHelper {
    public static final FillElement fullSize = SizeKt.FillMaxSize;

    private ModifierHelper() {
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** A row composable (TwoArgAction mode 1 restarts it; nothing builds that mode); no first-commit file holds its body. */
    public static void row(Modifier modifier, Function0 action, boolean flag, Composer composer, int changed) {
        throw new IllegalStateException("ModifierHelper.row is not called: TwoArgAction, its only caller, is not created by any file");
    }
}
