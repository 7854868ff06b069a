/*
 * Builds the diagnostics screen when invoked as a composable. It takes the view model store owner,
 * obtains a ViewModelState through a factory that knows only that class, and collects its
 * loadingState as the log text. The layout is a column with 16 padding and 12 spacing: a title, a
 * row of copy, share and clear buttons, then the log view. Test tags mark the screen and each
 * button.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;

/**
 * A route's content over the activity (AppNavGraphBuilder kind 2: the "diagnostics" route): the
 * diagnostics view model's log (ViewModelState, which loads it) under copy, share and clear
 * (MultiActionTask kind 1), shown by ComposeContentLambda kind 11.
 */
public final class IndexedActivityLambda implements QuadInvoker {
    public final int kind;
    public final MainActivity activity;

    public IndexedActivityLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("IndexedActivityLambda kind " + kind + " is not created by any file");
        }
        Composer composer = (Composer) composerArg;
        ViewModelStoreOwner owner = LocalOwners.current(composer);
        // With no owner, no view model can be fetched. Assertions.fail is reported and, if it
        // returns, nothing is drawn.
        if (owner == null) {
            Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return Unit.INSTANCE;
        }
        // Only ViewModelState is registered, so the built factory creates that class with its
        // no-argument constructor and rejects any other class.
        InitializerBuilder builder = new InitializerBuilder(1);
        builder.addInitializer(Reflection.of(ViewModelState.class), extras -> new ViewModelState());
        ViewModelState model = (ViewModelState) ViewModels.viewModel(Reflection.of(ViewModelState.class), owner, null, builder.build(),
                ViewModelHelper.defaultExtras(owner), composer);
        // A null state value is treated as an empty log, which leaves all three buttons disabled.
        String loaded = (String) FlowStates.collectAsState(model.loadingState, composer).getValue();
        String log = loaded != null ? loaded : "";
        // The scroll state is remembered in this composable and passed down to the log content
        // together with the text.
        ThrottledState logScroll = SharedUtils.rememberScrollState(composer);
        Modifier screen = ComposeHelpers.testTag(Padding.paddingHV(Sizes.fillMaxSize(ModifierCompanion.INSTANCE), 16.0f, 16.0f, 0),
                "diagnostics");
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(new SpacedAlignedArrangement(12.0F, true, new ArrangementLambda(9)),
                new BiasAlignment.Horizontal(-1.0F), composer, 0), RememberHelper.materialize(composer, screen), () -> {
                    String title = StringResources.stringResource(R.string.diagnostics, composer);
                    // The title's style comes from the typography provided through ThemeLocals,
                    // not from a fixed style.
                    Typography typography = (Typography) composer.consume(ThemeLocals.localTypography);
                    TextKt.Text(title, null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.titleStyle,
                            composer, 0, 0, 0);
                    BoxLayout.layout(composer, RowPolicies.rowPolicy(new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)),
                            Alignments.centerVertically, composer, 0), RememberHelper.materialize(composer, ModifierCompanion.INSTANCE), () -> {
                                // The three buttons are enabled only while the log has at least
                                // one character.
                                boolean any = !log.isEmpty();
                                AppComponentsKt.AppButton(StringResources.stringResource(R.string.copy, composer), () -> {
                                    // The clip is labelled with the localized screen title and
                                    // holds the whole log as plain text.
                                    activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(title, log));
                                    return Unit.INSTANCE;
                                }, ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "copyLog"), ButtonVariant.Tonal, any, false, null, null,
                                        null, composer, 0, 0x1f0);
                                AppComponentsKt.AppButton(StringResources.stringResource(R.string.action_share, composer), () -> {
                                    // The activity's share helper receives the log as the text and
                                    // the screen title alongside it.
                                    activity.shareText(log, title);
                                    return Unit.INSTANCE;
                                }, ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "shareLog"), ButtonVariant.Tonal, any, false, null, null,
                                        null, composer, 0, 0x1f0);
                                // Clear is an outline button while copy and share are tonal. Its
                                // action is MultiActionTask kind 1, built over the view model and
                                // the activity.
                                AppComponentsKt.AppButton(StringResources.stringResource(R.string.diagnostics_clear, composer),
                                        new MultiActionTask(model, activity, 1), ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "clearLog"),
                                        ButtonVariant.Outline, any, false, null, null, null, composer, 0, 0x1f0);
                            });
                    // The log body is drawn last, below the button row, by ComposeContentLambda2
                    // kind 11 with the log text and the remembered scroll state.
                    Helpers.createComposable(-1877236519, new ComposeContentLambda2(log, logScroll, 11), composer).invoke(composer, 0);
                });
        return Unit.INSTANCE;
    }
}
