/*
 * Draws a confirm sheet's body as a composable lambda. invoke may skip when the flags allow it;
 * otherwise it lays out a full-width padded column. The column's remembered content draws the
 * title and messages with the theme typography, then the confirm and close buttons.
 */
package unnamed;

import dev.welsalio.app.R;
import java.util.List;

/**
 * A confirm sheet's body: the title, the messages, then the confirm button (onConfirm, in variant,
 * test-tagged with note: the callers pass the tag there, e.g. "updateAllConfirm") and a close button.
 */
public final class ConfirmSheetContent implements TriFunction {
    public final String title;
    public final List messages;
    public final String note;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final ButtonVariant variant;
    public final Function0 onDismiss;

    public ConfirmSheetContent(String title, List messages, String note, String confirmLabel, Function0 onConfirm, ButtonVariant variant, Function0 onDismiss) {
        this.title = title;
        this.messages = messages;
        this.note = note;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.variant = variant;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 forces the body to run. With bits 0 and 4 giving 16 (for example, changed 16), the
        // composer may skip to the group end; changed 17 always runs.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier column = Padding.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 24.0f, 0.0f, 24.0f, 24.0f, 0);
        // The fixed key keeps the remembered column content the same lambda across recompositions.
        ComposeRenderer.contentRow(column, null, ComposableLambdas.rememberLambda(-128429846, (TriFunction) (s, c, f) -> {
            Composer col = (Composer) c;
            Typography typography = (Typography) col.consume(TypographyLocals.LocalTypography);
            TextKt.Text(title, null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.titleStyle, col, 0, 0, 0);
            // The message loop sits in a replaceable group so a changed number of messages
            // replaces just this part; the end call below must pair with it.
            col.startReplaceGroup(-128429845);
            // With null messages no message lines are drawn.
            if (messages != null) {
                for (Object message : messages) {
                    // Mask 13 (binary 1101) marks the first, third and fourth padding values as
                    // defaults, so only the 8 passed second is applied.
                    TextKt.Text((String) message, Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                            ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.body, col, 0, 0, 0);
                }
            }
            col.endReplaceGroup();
            Modifier confirm = Padding.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            // The test tag is added only when note is non-null; otherwise the plain padded
            // modifier is used.
            AppComponentsKt.AppButton(confirmLabel, onConfirm, note != null ? ComposeHelpers.testTag(confirm, note) : confirm, variant, true,
                    false, null, null, null, col, 0, 0x1e0);
            // The close button always uses the Ghost variant and the localized close string,
            // whatever variant the confirm button got.
            AppComponentsKt.AppButton(StringResources.stringResource(R.string.close, col), onDismiss,
                    Padding.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), ButtonVariant.Ghost,
                    true, false, null, null, null, col, 0, 0x1f0);
            return Unit.INSTANCE;
        }, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
