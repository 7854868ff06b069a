package unnamed;

/** String templates under this name; its composable members come with the UI layer. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return InlineHelpers.join(a, b, c);
    }

    /** prefix followed by value: prefixWith("7", "row:") gives "row:7". */
    public static String prefixWith(String value, String prefix) {
        return prefix + value;
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static void setHashAndApply(int value, Composer composer, NodeSetter block, Composer target, NodeSetter updates) {
        Helpers.setAndApply(value, composer, block, target, updates);
    }

    public static void updateCompositeKeyHash(int value, Composer composer, NodeSetter block, Composer target, NodeSetter updates) {
        Helpers.setAndApply(value, composer, block, target, updates);
    }

    public static Modifier composeModifier(Composer composer, Modifier modifier) {
        return RememberHelper.materialize(composer, modifier);
    }

    /** The text field (TextFields.textField) under this name. */
    public static void renderTextField(String value, Function1 onValueChange, String placeholder, Modifier modifier, int maxLines, int keyboardType,
            int imeAction, boolean focusOnStart, Composer composer, int changed, int defaults) {
        TextFields.textField(value, onValueChange, placeholder, modifier, maxLines, keyboardType, imeAction, focusOnStart, composer, changed, defaults);
    }

    /** The zap sheet's sign-in prompt (ZapSheet); nothing builds ZapSheet and no file shows this body. */
    public static void renderSignIn(ZapState state, Function0 onSignIn, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("ComposeHelpers.renderSignIn waits for its body");
    }

    /** Whether the settings' enabled flag (social features, SettingsLocals.enabledFlag) is on where composer composes. */
    public static boolean isFeatureEnabled(Composer composer) {
        return (Boolean) composer.consume(SettingsLocals.enabledFlag);
    }
}
