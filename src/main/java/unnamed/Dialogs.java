/*
 * Each public dialog records in a dirty mask which of its arguments changed. It skips its body
 * when nothing changed and bit 0 is clear; otherwise it builds its strings and optional field and
 * hands them to card. card puts a column of title, body, field and buttons into a dialog window,
 * and buttons emits the row's layout node itself. After each body, the restart scope is given a
 * block that calls the same dialog again with the same arguments, so one group can recompose
 * without its parent.
 */
package unnamed;

import dev.welsalio.app.R;

/**
 * The app's small dialogs in a window over the screen (ComposeRenderer.dialog): a card with a title,
 * the body, an optional text field and the buttons at its end. Back and a touch outside dismiss.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * One properties object is shared by every window that card opens, so all the dialogs get the
     * same window behavior.
     */
    private static final dl0 PROPERTIES = new dl0(true, true, true);

    /** Back goes to onBack while enabled (BackHandler). */
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlers.BackHandler(enabled, onBack, composer, changed);
    }

    /**
     * Confirms a pending request (an app opened for a result): the request's title, a note when the
     * device has more than one user profile (the app that answers may be in another one), confirm and close.
     */
    public static void ConfirmDialog(String title, boolean multipleProfiles, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1408733715);
        // dirty holds one slot per parameter, three bits wide. In each slot the higher bit means
        // changed and the lower bit means unchanged: an unchanged title adds 2 and a changed one
        // adds 4. A slot that the caller already filled in changed is kept as it is.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(multipleProfiles) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // The body runs unless bit 0 is clear and every slot reads unchanged. With all four
        // parameters the same, dirty & 0x493 is 2+16+128+1024 = 0x492, and the composer may skip
        // the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            // With a single profile, body stays null and card leaves the note out, so the card
            // shows only the title and the buttons.
            String body = multipleProfiles ? StringResources.stringResource(R.string.confirm_other_profile, composer) : null;
            card(title, body, "confirmDialog", null, StringResources.stringResource(R.string.confirm, composer), onConfirm, true,
                    ButtonVariant.Primary, onDismiss, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives a scope only when this group can be recomposed on its own. Its
        // block reruns the dialog with the same arguments and changed | 1, which forces the body
        // to run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                ConfirmDialog(title, multipleProfiles, onConfirm, onDismiss, (Composer) c, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Pastes a key to import: the key's field, the message of the last attempt (null before one),
     * onSubmit with the text and onDismiss to close.
     */
    public static void ImportKeyDialog(String message, Function1 onSubmit, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1271836504);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(message) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // There are three parameters, so the all-unchanged pattern is 2+16+128 = 0x92.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // The typed text lives in a remembered state that starts empty and survives
            // recompositions. Each write from the field recomposes the dialog, which refreshes the
            // confirm button's enabled flag.
            MutableState text = rememberText("", composer);
            ComposableLambdaImpl field = ComposableLambdas.rememberLambda(-1020374917, (Function2) (c, f) -> {
                ComposeHelpers.renderTextField((String) text.getValue(), (Function1) value -> {
                    text.setValue(value);
                    return Unit.INSTANCE;
                }, "nsec1\u2026", ComposeHelpers.testTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "importKeyField"),
                        1, 0, 0, false, (Composer) c, 0, 0xe0);
                return Unit.INSTANCE;
            }, composer);
            // message may be null and becomes the card's body. Confirm is enabled only when the
            // trimmed text is non-empty, so a field holding only spaces cannot be submitted.
            card(StringResources.stringResource(R.string.paste_key, composer), message, "importKey", field,
                    StringResources.stringResource(R.string.save, composer), () -> {
                        // Whitespace around the key is trimmed before onSubmit sees it: typing "
                        // nsec1abc " submits "nsec1abc".
                        onSubmit.invoke(((String) text.getValue()).trim());
                        return Unit.INSTANCE;
                    }, !((String) text.getValue()).trim().isEmpty(), ButtonVariant.Primary, onDismiss, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                ImportKeyDialog(message, onSubmit, onDismiss, (Composer) c, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Asks for one line of text (a catalog key, a wallet link): the title, the body, the field with its
     * placeholder (tag names the dialog and its field) and the last error under it (error, the settings' catalog
     * dialog's message: an invalid key, a catalog not found); onSubmit gets the text.
     * flag goes to the field as its flag; busy shows the confirm button loading. Defaults bits 7 and 8:
     * both false.
     */
    public static void TextInputDialog(String title, String body, String placeholder, String tag, String error, Function1 onSubmit,
            Function0 onDismiss, boolean flag, boolean busy, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-578019151);
        // A set defaults bit means the caller left that argument out, so the resolved value is
        // false whatever was passed. With bit 7 clear, fieldFlag follows flag.
        boolean fieldFlag = (defaults & 128) == 0 && flag;
        boolean loading = (defaults & 256) == 0 && busy;
        // Slots are filled only for title, error, onSubmit, onDismiss and the resolved loading,
        // each at its parameter position. For example, error is the fifth parameter and uses
        // 0x2000 for unchanged and 0x4000 for changed.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 0x7000) == 0) {
            dirty |= composer.changed(error) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 0x100000 : 0x80000;
        }
        if ((changed & 0x6000000) == 0) {
            // The resolved loading is compared, not busy, so a defaulted busy always reads as
            // false here.
            dirty |= composer.changed(loading) ? 0x4000000 : 0x2000000;
        }
        // The second argument is the constant true, so the slot bits gathered above never allow a
        // skip here.
        if (composer.shouldExecute(dirty & 1, true)) {
            MutableState input = rememberText("", composer);
            ComposableLambdaImpl field = ComposableLambdas.rememberLambda(-1739447713, (Function2) (c, f) -> {
                ComposeHelpers.renderTextField((String) input.getValue(), (Function1) value -> {
                    input.setValue(value);
                    return Unit.INSTANCE;
                }, placeholder, ComposeHelpers.testTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), tag + "Field"),
                        3, 0, 0, fieldFlag, (Composer) c, 0, 0x60);
                // The error line appears under the field only for a non-null, non-empty error, and
                // it is tagged tag + "Error".
                if (error != null && !error.isEmpty()) {
                    ErrorText.errorText(error, ComposeHelpers.testTag(ModifierCompanion.INSTANCE, tag + "Error"), (Composer) c, 0, 0);
                }
                return Unit.INSTANCE;
            }, composer);
            // value is the trimmed input as of this composition. The confirm lambda submits that
            // captured string, and each keystroke recomposes the dialog and captures a new one.
            String value = ((String) input.getValue()).trim();
            // Confirm needs non-empty trimmed input and no loading. With busy true and bit 8 of
            // defaults clear, the button stays disabled even after text is typed.
            card(title, body, tag, field, StringResources.stringResource(R.string.save, composer), () -> {
                onSubmit.invoke(value);
                return Unit.INSTANCE;
            }, !value.isEmpty() && !loading, ButtonVariant.Primary, onDismiss, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart keeps the original flag, busy and defaults, so the rerun resolves fieldFlag
        // and loading the same way.
        if (scope != null) {
            scope.block = (c, f) -> {
                TextInputDialog(title, body, placeholder, tag, error, onSubmit, onDismiss, flag, busy, (Composer) c,
                        ChangedFlags.U(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** The signer already holds a key backup: onConfirm replaces it, onDismiss keeps it. */
    public static void BackupDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(699127349);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // There are two slots: an unchanged onConfirm adds 2 and an unchanged onDismiss adds 16,
        // which gives the 0x12 skip pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            // Confirm is always enabled here and drawn with the Danger variant.
            card(StringResources.stringResource(R.string.backup_replace_title, composer),
                    StringResources.stringResource(R.string.backup_replace_body, composer), "backupReplace", null,
                    StringResources.stringResource(R.string.backup_replace_confirm, composer), onConfirm, true, ButtonVariant.Danger,
                    onDismiss, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                BackupDialog(onConfirm, onDismiss, (Composer) c, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Reads the next remembered slot. On the first composition that slot holds the EMPTY marker,
     * so a new state holding initial is stored. Later compositions return that same state and
     * ignore initial.
     */
    private static MutableState rememberText(String initial, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /** The dialog window and its card: title, body (when not null), the field (when not null), close and confirm. */
    private static void card(String title, String body, String tag, ComposableLambdaImpl field, String confirmLabel, Function0 onConfirm,
            boolean confirmEnabled, ButtonVariant variant, Function0 onDismiss, Composer composer) {
        ComposableLambdaImpl window = ComposableLambdas.rememberLambda(1855202409, (Function2) (c, f) -> {
            Composer inner = (Composer) c;
            // The card fills the width and gets the surface color on a shape rounded by 28 before
            // the padding is applied, so the padding lies inside the colored area. The test tag is
            // the dialog's tag.
            Modifier cardModifier = ComposeHelpers.testTag(Padding.paddingHV(Surfaces.background(
                    Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ColorTokens.surface, Background.rounded(28.0f)), 24.0f, 24.0f, 0), tag);
            ComposeRenderer.contentRow(cardModifier, null, ComposableLambdas.rememberLambda(-1295011930, (TriFunction) (scope, c2, f2) -> {
                Composer col = (Composer) c2;
                // Typography is read from the theme's composition local inside the lambda, so a
                // theme change recomposes the card's text.
                Typography typography = (Typography) col.consume(ThemeLocals.localTypography);
                TextKt.Text(title, null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.titleStyle, col, 0, 0, 0);
                if (body != null) {
                    // The body branch and the no-body branch use distinct group keys, so when body
                    // turns null the group is replaced instead of being misread as the other
                    // shape.
                    col.startReplaceGroup(-1573839281);
                    TextKt.Text(body, Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), ColorTokens.textSecondary,
                            0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.body, col, 0, 0, 0);
                } else {
                    col.startReplaceGroup(-1573839282);
                }
                col.endReplaceGroup();
                if (field != null) {
                    col.startReplaceGroup(-1573830211);
                    // A field gets an empty box 16 high above it, which separates the field from
                    // the text.
                    BoxLayout.Box(SizeModifiers.sizeWidthHeight(ModifierCompanion.INSTANCE, 0.0f, 16.0f), col, 0);
                    field.invoke(col, 0);
                } else {
                    col.startReplaceGroup(-1573830212);
                }
                col.endReplaceGroup();
                buttons(confirmLabel, onConfirm, confirmEnabled, variant, onDismiss, tag, col);
                return Unit.INSTANCE;
            }, inner), inner, 0);
            return Unit.INSTANCE;
        }, composer);
        // onDismiss is also the window's dismiss request, so back, a touch outside and the close
        // button all reach the same callback.
        ComposeRenderer.dialog(onDismiss, PROPERTIES, window, composer, 0);
    }

    /**
     * Buttons are spaced 8 apart, and the group is aligned to the end of the row.
     */
    private static final SpacedAlignedArrangement BUTTONS = new SpacedAlignedArrangement(8.0f, true, Arrangements.End.alignment);

    /** Close and confirm at the end of a row, 24 dp under the card's content. */
    private static void buttons(String confirmLabel, Function0 onConfirm, boolean confirmEnabled, ButtonVariant variant,
            Function0 onDismiss, String tag, Composer composer) {
        // buttons builds the row's layout node by hand, starting from a measure policy that uses
        // BUTTONS and centers the children vertically.
        RowMeasurePolicy policy = RowMeasurePolicy.rowMeasurePolicy(BUTTONS, Alignments.centerVertically, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentLocals();
        Modifier materialized = RememberHelper.materialize(composer,
                Padding.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13));
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and only its properties are updated.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeNames.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The measure policy, locals, key hash and modifier are written after the node is created
        // or reused, because these writes target the current node.
        NodeUpdater.set(ComposeNodeNames.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeNodeNames.SET_LOCALS, composer, locals);
        NodeUpdater.update(keyHash, composer, ComposeNodeNames.SET_KEY_HASH, composer, ComposeNodeNames.APPLY_HOOK);
        NodeUpdater.set(ComposeNodeNames.SET_MODIFIER, composer, materialized);
        // Close is a Ghost button that is always enabled and calls onDismiss, tagged tag +
        // "Dismiss".
        AppComponentsKt.AppButton(StringResources.stringResource(R.string.close, composer), onDismiss,
                ComposeHelpers.testTag(ModifierCompanion.INSTANCE, tag + "Dismiss"), ButtonVariant.Ghost, true, false, null, null, null,
                composer, 0, 0x1f0);
        AppComponentsKt.AppButton(confirmLabel, onConfirm, ComposeHelpers.testTag(ModifierCompanion.INSTANCE, tag + "Confirm"), variant,
                confirmEnabled, false, null, null, null, composer, 0, 0x1e0);
        // end(true) closes the node opened by startNode, after both buttons have been added as its
        // children.
        composer.end(true);
    }
}
