/*
 * Draws the onboarding screen for the step at state.index inside a full-size padded container
 * tagged "onboarding". OnboardingFlow picks the page, using title for every heading and
 * networkStep for the Network choice, and navigation then adds the button row under it. Every page
 * and button branch opens its own replace group so the composer keeps them apart. The back press,
 * the back button and the skip button depend on index alone, and the last step swaps next for
 * done.
 */
package unnamed;

import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;

/**
 * The first-start flow: one page per step of the plan (Network: how relays are reached; Signer:
 * connect a signer app; Privacy: bug reports and the install permission), with back, skip all and
 * next under it; done, on the last step, asks for the notification permission (onNotifications,
 * MainActivity's ModelCallbackAction), whose answer ends the onboarding.
 */
public final class OnboardingScreens {
    private OnboardingScreens() {
    }

    /**
     * The caller owns every change: each button and choice only calls its callback, and a new
     * state is expected to come back as the state argument.
     */
    public static void OnboardingFlow(OnboardingState state, Function0 onNext, Function0 onSkipAll, Function1 onNetworkMode,
            Function0 onConnectSigner, Function0 onOpenSettings, Function0 onNotifications, Modifier modifier, Function1 onBugReports,
            Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1957186262);
        // Bits above the lowest two come from changed; the state bit is 4 when the composer
        // reports that state changed and 2 when it did not.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        // The second argument is true unless the low two bits are exactly 2; for example, changed
        // 0 with an unchanged state gives 2 and false.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            OnboardingStep step = (OnboardingStep) ListUtils.D0(state.index, state.steps);
            // Enabled only after the first step, so on the first page a back press is left to
            // other handlers instead of calling onBack.
            Dialogs.BackHandler(state.index > 0, onBack, composer, 0);
            // A null modifier falls back to the empty modifier before the size, background,
            // padding and test tag are added.
            Modifier page = ComposeHelpers.testTag(Padding.paddingHV(Surfaces.background(
                    Sizes.fillMaxSize(modifier != null ? modifier : ModifierCompanion.INSTANCE), ColorTokens.surface, Shapes.rectangle),
                    24.0f, 32.0f, 0), "onboarding");
            ComposeRenderer.contentRow(page, null, ComposableLambdas.rememberLambda(-1264411270, (TriFunction) (scope, c, f) -> {
                Composer col = (Composer) c;
                Typography typography = (Typography) col.consume(ThemeLocals.localTypography);
                // The fallback opens an empty group, so the single endReplaceGroup below always
                // closes one.
                if (step == OnboardingStep.Network) {
                    col.startReplaceGroup(-1717302101);
                    networkStep(state.sharing, onNetworkMode, typography, col);
                } else if (step == OnboardingStep.Signer) {
                    col.startReplaceGroup(-1717302102);
                    title(StringResources.stringResource(R.string.account, col), StringResources.stringResource(R.string.onboarding_signer_body, col),
                            typography, col);
                    AppComponentsKt.AppButton(StringResources.stringResource(R.string.sign_in_with_signer, col), onConnectSigner,
                            ComposeHelpers.testTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "connectSigner"),
                            ButtonVariant.Primary, true, false, null, null, null, col, 0, 0x1f0);
                } else if (step == OnboardingStep.Privacy) {
                    col.startReplaceGroup(-1717302103);
                    title(StringResources.stringResource(R.string.onboarding_privacy_title, col), StringResources.stringResource(R.string.onboarding_privacy_body, col), typography, col);
                    // Reads the settings store from the application object, so the application
                    // context must be that application class or the cast fails.
                    WelsalioApplication app = (WelsalioApplication) ((android.content.Context) col.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
                    // Collected as state, so the toggle is redrawn with the stored bug report
                    // setting whenever the store emits.
                    SignerUiState settings = (SignerUiState) FlowStates.collectAsState((ReadableStateFlow) app.settingsStore().settings, col).getValue();
                    AppComponentsKt.ToggleRow(StringResources.stringResource(R.string.bug_reports, col), settings.bugReportsEnabled, onBugReports,
                            ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "bugReports"), StringResources.stringResource(R.string.bug_reports_hint, col),
                            true, col, 0, 0x20);
                    AppComponentsKt.AppButton(StringResources.stringResource(R.string.onboarding_install_permission, col), onOpenSettings,
                            ComposeHelpers.testTag(Padding.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), "installPermission"),
                            ButtonVariant.Tonal, true, false, null, null, null, col, 0, 0x1f0);
                } else {
                    col.startReplaceGroup(-1717302104);
                }
                col.endReplaceGroup();
                navigation(state, onBack, onSkipAll, onNext, onNotifications, col);
                return Unit.INSTANCE;
            }, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When this scope recomposes, the function runs again with the same arguments and with
            // changed, its lowest bit set, passed through ChangedFlags.U.
            scope.block = (c, f) -> {
                OnboardingFlow(state, onNext, onSkipAll, onNetworkMode, onConnectSigner, onOpenSettings, onNotifications, modifier, onBugReports,
                        onBack, (Composer) c, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws a heading in the title style and primary text color, then the body in the body style
     * and secondary color with its own padding.
     */
    private static void title(String title, String body, Typography typography, Composer composer) {
        TextKt.Text(title, null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.titleStyle, composer, 0, 0, 0);
        TextKt.Text(body, Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 16.0f, 5), ColorTokens.textSecondary,
                0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.body, composer, 0, 0, 0);
    }

    /** Tor or direct, with Tor's note or the direct warning under the choice. */
    private static void networkStep(NetworkMode mode, Function1 onNetworkMode, Typography typography, Composer composer) {
        // The choices are listed TorOnly first, then DirectOnly; the label shows network_tor for
        // TorOnly and network_direct for any other value.
        title(StringResources.stringResource(R.string.network, composer), StringResources.stringResource(R.string.onboarding_network_body, composer),
                typography, composer);
        java.util.List modes = CollectionUtils.listOf(new NetworkMode[]{NetworkMode.TorOnly, NetworkMode.DirectOnly});
        TriFunction label = (value, c, f) -> StringResources.stringResource(value == NetworkMode.TorOnly ? R.string.network_tor : R.string.network_direct, (Composer) c);
        AppComponentsKt.OptionSelector(modes, mode, onNetworkMode, label, null, null, new OptionTag(16), composer, 0);
        // The warning appears only for DirectOnly.
        if (mode == NetworkMode.DirectOnly) {
            composer.startReplaceGroup(1410383101);
            ComposeRenderer.hintText(StringResources.stringResource(R.string.network_direct_warning, composer),
                    Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 0, 0);
        } else {
            composer.startReplaceGroup(1410383102);
        }
        composer.endReplaceGroup();
    }

    /** Back (after the first step), skip all and next (done on the last step). */
    private static void navigation(OnboardingState state, Function0 onBack, Function0 onSkipAll, Function0 onNext,
            Function0 onNotifications, Composer composer) {
        // With 3 steps, index 2 is last and index 1 is not; an empty steps list makes even index 0
        // last.
        boolean last = state.index >= state.steps.size() - 1;
        BoxLayout.Box(SizeModifiers.sizeWidthHeight(ModifierCompanion.INSTANCE, 0.0f, 24.0f), composer, 0);
        // Both arrangements space items 8 dp apart and push them to the end, so buttons that do
        // not fit wrap onto another row, still at the end.
        CommonKt.FlowRow(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), new SpacedAlignedArrangement(8.0f, true, Arrangements.End.alignment),
                new SpacedAlignedArrangement(8.0f, true, Arrangements.End.alignment), null, 0, 0,
                ComposableLambdas.rememberLambda(-1546216473, (TriFunction) (scope, c, f) -> {
                    Composer row = (Composer) c;
                    // Matches the back handler above: the back button exists only when index is
                    // past the first step.
                    if (state.index > 0) {
                        row.startReplaceGroup(-950163547);
                        AppComponentsKt.AppButton(StringResources.stringResource(R.string.onboarding_back, row), onBack,
                                ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "onboardingBack"), ButtonVariant.Ghost, true, false, null, null, null, row, 0, 0x1f0);
                    } else {
                        row.startReplaceGroup(-950163548);
                    }
                    row.endReplaceGroup();
                    // On the last step only back and done remain.
                    if (!last) {
                        row.startReplaceGroup(-950160000);
                        AppComponentsKt.AppButton(StringResources.stringResource(R.string.onboarding_skip, row), onSkipAll,
                                ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "onboardingSkip"), ButtonVariant.Ghost, true, false, null, null, null, row, 0, 0x1f0);
                    } else {
                        row.startReplaceGroup(-950160001);
                    }
                    row.endReplaceGroup();
                    // The same test tag covers next and done, so a test finds the main button on
                    // every step; only its label and callback change on the last one.
                    AppComponentsKt.AppButton(StringResources.stringResource(last ? R.string.done : R.string.onboarding_next, row), last ? onNotifications : onNext,
                            ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "onboardingNext"), ButtonVariant.Primary, true, false, null, null, null, row, 0, 0x1f0);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 0x30);
    }
}
