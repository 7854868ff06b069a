package unnamed;

import dev.welsalio.app.R;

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

    /** The zap sheet's sign-in prompt (ZapSheet): "Sign in to zap" and the signer button, which calls onSignIn. */
    public static void renderSignIn(ZapState state, Function0 onSignIn, Modifier modifier, Composer composer, int changed) {
        TextComposables.text(StringResources.stringResource(R.string.zap_sign_in, composer), null, Colors.DEFAULT, 0L, null, 0L, null, 0L, 0, true, 0, 0,
                null, null, composer, 0, 0, 0x1DFFA);
        Buttons.button(StringResources.stringResource(R.string.sign_in_with_signer, composer), onSignIn,
                SignatureUtils.withTestTag(Sizes.fillMaxWidth(modifier != null ? modifier : ModifierCompanion.INSTANCE, 1.0f), "zapSignInButton"),
                null, true, false, null, null, null, composer, 0, 0x1c8);
    }

    /** Whether the settings' enabled flag (social features, SettingsLocals.enabledFlag) is on where composer composes. */
    public static boolean isFeatureEnabled(Composer composer) {
        return (Boolean) composer.consume(SettingsLocals.enabledFlag);
    }
}
