package unnamed;

/** The share button composable (ApkUtils.shareButton) as the Java screens call it; it composes in composer, the composing one. */
public final class ShareButtons {
    private ShareButtons() {
    }

    public static void shareButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ApkUtils.shareButton(onClick, modifier != null ? modifier : ModifierCompanion.INSTANCE);
    }
}
