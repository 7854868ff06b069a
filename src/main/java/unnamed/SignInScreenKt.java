/*
 * Draws the own-profile page shown while signed out, as one padded, full-size content block tagged
 * "signIn". It holds a title, a body text chosen by canSignIn, the sign-in button, the settings
 * and saved buttons, and the error text when one is given. Only the first four parameters feed the
 * skip check, and the restart block replays the call with every argument.
 */
package unnamed;

import dev.welsalio.app.R;

/**
 * The own-profile tab while signed out: sign in with a signer app (loading while it runs, the last
 * error under it), and the settings and saved entries. canSignIn is false while no signer is known: the button is then off with a hint.
 */
public final class SignInScreenKt {
    private SignInScreenKt() {
    }

    public static void SignInScreen(boolean canSignIn, boolean loading, String error, Function0 onSignIn, Function0 onBack,
            Modifier modifier, SavedListState catalog, Function0 onSecondary, Function0 onPrimary, Composer composer, int changed) {
        composer.startRestartGroup(1336493722);
        // Two bits per checked parameter: 4, 32, 256 and 2048 mark a changed canSignIn, loading,
        // error or onSignIn, while 2, 16, 128 and 1024 mark an unchanged one.
        int dirty = changed | (composer.changed(canSignIn) ? 4 : 2) | (composer.changed(loading) ? 32 : 16)
                | (composer.changed(error) ? 256 : 128) | (composer.changedInstance(onSignIn) ? 2048 : 1024);
        // 0x492 is exactly the four unchanged bits, so the body is skipped only when all four
        // match and bit 1 of dirty is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            Modifier page = ObjectUtils.testTag(Padding.paddingHV(Sizes.fillMaxSize(modifier != null ? modifier : ModifierCompanion.INSTANCE),
                    24.0f, 32.0f, 0), "signIn");
            ComposeRenderer.contentRow(page, null, ComposableLambdas.rememberLambda(-1828447937, (TriFunction) (scope, c, f) -> {
                Composer col = (Composer) c;
                Typography typography = (Typography) col.consume(ThemeLocals.localTypography);
                TextKt.Text(StringResources.stringResource(R.string.account, col), null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L,
                        0, true, 0, 0, null, typography.titleStyle, col, 0, 0, 0);
                TextKt.Text(StringResources.stringResource(canSignIn ? R.string.onboarding_signer_body : R.string.sign_in_no_signer, col),
                        Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 16.0f, 5), ColorTokens.textSecondary, 0L, null, 0L,
                        null, 0L, 0, true, 0, 0, null, typography.body, col, 0, 0, 0);
                // Enabled only when canSignIn holds, and loading shows progress while sign-in
                // runs.
                AppComponentsKt.AppButton(StringResources.stringResource(R.string.sign_in_with_signer, col), onSignIn,
                        ObjectUtils.testTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "signInButton"), ButtonVariant.Primary,
                        canSignIn, loading, null, null, null, col, 0, 0x1c0);
                // The own-profile page's entries that need no account: the settings (onPrimary) and the saved apps (onSecondary).
                AppComponentsKt.AppButton(StringResources.stringResource(R.string.settings, col), onPrimary,
                        ObjectUtils.testTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "settingsButton"), ButtonVariant.Tonal,
                        true, false, null, null, null, col, 0, 0x1c0);
                AppComponentsKt.AppButton(StringResources.stringResource(R.string.saved, col), onSecondary,
                        ObjectUtils.testTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "savedButton"), ButtonVariant.Tonal,
                        true, false, null, null, null, col, 0, 0x1c0);
                if (error != null) {
                    // Distinct group keys for the two branches keep the error text's slots apart
                    // from the empty branch when error appears or clears.
                    col.startReplaceGroup(-702811193);
                    ErrorText.errorText(error, ObjectUtils.testTag(Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                            "signInError"), col, 0, 0);
                } else {
                    col.startReplaceGroup(-702811194);
                }
                col.endReplaceGroup();
                return Unit.INSTANCE;
            }, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                // Recomposition reruns the whole call with the same arguments, passing changed
                // with bit 1 set through ChangedFlags.U.
                SignInScreen(canSignIn, loading, error, onSignIn, onBack, modifier, catalog, onSecondary, onPrimary, (Composer) c,
                        ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
