/*
 * Composable body for three sheet contents, chosen by kind, which each constructor fixes. Kind 0
 * is a confirmation sheet with a title, text lines, a primary button and a cancel button. Kind 1
 * is a report sheet for an app whose contents depend on ReportState. Kind 2 forwards to
 * ReleaseScreen.render. The shared fields hold different types per kind, and invoke casts them
 * back by the same mapping, so a constructor and its invoke branch must change together.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.Iterator;
import java.util.List;

public final class SheetLambda implements Function2 {
    /**
     * Set by the chosen constructor to 0, 1 or 2; invoke uses it to pick the branch and how the
     * fields below are cast.
     */
    public final int kind;
    /**
     * Title for kind 0, app name for kind 1, AppRelease for kind 2.
     */
    public final Object label;
    /**
     * Text lines for kind 0, send callback for kind 1, Function1 callback for kind 2.
     */
    public final Object items;
    /**
     * Test tag of the primary button for kind 0, ReportState for kind 1, Shape for kind 2.
     */
    public final Object detail;
    /**
     * Primary button text for kind 0, note state for kind 1, Schema for kind 2.
     */
    public final Object summary;
    /**
     * Confirm action for kind 0, close action for kind 1, passed through unchanged for kind 2.
     */
    public final Function0 onPrimary;
    /**
     * Button variant for kind 0, selected report type state for kind 1, Modifier for kind 2.
     */
    public final Object state;
    /**
     * Cancel action for kind 0, sign-in action for kind 1, passed through unchanged for kind 2.
     */
    public final Function0 onSecondary;

    /**
     * Release screen form; flags is not stored because the default branch computes its own value.
     */
    public SheetLambda(AppRelease appRelease, Shape shape, Schema schema, Function0 onPrimary, Function1 callback, Function0 onSecondary, Modifier modifier, int flags) {
        this.kind = 2;
        this.label = appRelease;
        this.detail = shape;
        this.summary = schema;
        this.onPrimary = onPrimary;
        this.items = callback;
        this.onSecondary = onSecondary;
        this.state = modifier;
    }

    /**
     * Report sheet form; the note and selected type are states so the sheet can read and update
     * them.
     */
    public SheetLambda(String appName, ReportState reportState, Function0 onClose, Function0 onSignIn, State note, Function2 send, State selectedType) {
        this.kind = 1;
        this.label = appName;
        this.detail = reportState;
        this.onPrimary = onClose;
        this.onSecondary = onSignIn;
        this.summary = note;
        this.items = send;
        this.state = selectedType;
    }

    /**
     * Confirmation sheet form; lines may be empty, which just shows the title and buttons.
     */
    public SheetLambda(String title, List lines, String testTag, String buttonText, Function0 onConfirm, ButtonVariant variant, Function0 onCancel) {
        this.kind = 0;
        this.label = title;
        this.items = lines;
        this.detail = testTag;
        this.summary = buttonText;
        this.onPrimary = onConfirm;
        this.state = variant;
        this.onSecondary = onCancel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Object itemsValue = this.items;
        Object summaryValue = this.summary;
        Object detailValue = this.detail;
        Object labelValue = this.label;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                String title = (String) labelValue;
                List lines = (List) itemsValue;
                String testTag = (String) detailValue;
                String buttonText = (String) summaryValue;
                ButtonVariant variant = (ButtonVariant) stateValue;
                // When shouldExecute returns false for the changed bits, skipToGroupEnd keeps this
                // group's previous output instead of rebuilding the column.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Column with spacing of 12 between children and top alignment, holding the
                    // title, the lines and both buttons.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedAlignedArrangement(12.0f, true, new ErrorLogger(9)), LifecycleCallback.Top, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // Fills the full width and applies 20 of padding in three of the four padding
                    // slots.
                    Modifier modifier = RememberHelper.materializeModifier(composer, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 20.0f, 0.0f, 20.0f, 20.0f, 2));
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory constructor = ComposeNodeNames.constructor;
                    // On first composition (inserting) a new layout node is created with
                    // constructor, otherwise the existing one is reused; the setters that follow
                    // push the policy, locals, key hash and modifier onto it, and
                    // composer.end(true) later closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(ComposeNodeNames.setCompositionLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, boxedHash);
                    NodeUpdater.reconcile(composer, ComposeNodeNames.applyOnDeactivatedNodeAssertion);
                    NodeUpdater.set(ComposeNodeNames.setModifier, composer, modifier);
                    TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(SharedPool.DEFAULT)).title, composer, 0, 0, 131070);
                    // The lines loop gets its own replace group because the number of text calls
                    // varies with the size of the list.
                    composer.startReplaceGroup(-1090578446);
                    Iterator it = lines.iterator();
                    while (it.hasNext()) {
                        String line = (String) it.next();
                        TextStyle body = ((Typography) composer.consume(SharedPool.DEFAULT)).body;
                        // Lines use the secondary text color and body style, so they stand apart
                        // from the title.
                        TextComponents.text(line, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                    }
                    composer.end(false);
                    // Primary button fills the width at height 48, is tagged with testTag so tests
                    // can find it, uses the caller's variant and calls onPrimary.
                    AppComponentsKt.ButtonRow(buttonText, this.onPrimary, SignatureUtils.testTag(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 48.0f), testTag), variant, false, false, null, null, null, composer, 0, 496);
                    String cancelText = StringResources.stringResource(R.string.install_cancel, composer);
                    Modifier cancelModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    ButtonVariant cancelVariant = ButtonVariant.Ghost;
                    // The cancel button always uses the Ghost variant and the install_cancel
                    // string, and calls onSecondary.
                    AppComponentsKt.ButtonRow(cancelText, this.onSecondary, cancelModifier, cancelVariant, false, false, null, null, null, composer, 3456, 496);
                    // Closes the column node opened by startReusableNode.
                    composer.end(true);
                }
                // Unit is returned whether the body ran or was skipped.
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                String appName = (String) labelValue;
                ReportState sent = (ReportState) detailValue;
                State note = (State) summaryValue;
                Function2 send = (Function2) itemsValue;
                State selectedType = (State) stateValue;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedAlignedArrangement(12.0f, true, new ErrorLogger(9)), LifecycleCallback.Top, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // Same column setup as the confirmation sheet, with a reportSheet test tag
                    // added.
                    Modifier modifier = RememberHelper.materializeModifier(composer, SignatureUtils.testTag(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 20.0f, 0.0f, 20.0f, 20.0f, 2), "reportSheet"));
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory constructor = ComposeNodeNames.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(ComposeNodeNames.setCompositionLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, boxedHash);
                    NodeUpdater.reconcile(composer, ComposeNodeNames.applyOnDeactivatedNodeAssertion);
                    NodeUpdater.set(ComposeNodeNames.setModifier, composer, modifier);
                    // The title is the report_title string formatted with the app name.
                    String titleText = StringResources.formatStringResource(R.string.report_title, new Object[]{appName}, composer);
                    ProvidableCompositionLocal typographyKey = SharedPool.DEFAULT;
                    TextComponents.text(titleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).title, composer, 0, 0, 131070);
                    // Three exclusive states: already sent shows a confirmation and a Close
                    // button, signed in shows the report form, anything else shows a sign-in
                    // prompt. Each state opens its own replace group key, so switching state
                    // replaces that group's contents instead of reusing slots built for another
                    // state.
                    if (sent.sent) {
                        composer.startReplaceGroup(1007550374);
                        TextComponents.text(StringResources.stringResource(R.string.report_sent, composer), null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131066);
                        // Close calls onPrimary and uses the Tonal variant.
                        AppComponentsKt.ButtonRow(StringResources.stringResource(R.string.close, composer), this.onPrimary, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ButtonVariant.Tonal, false, false, null, null, null, composer, 3456, 496);
                        composer.end(false);
                    } else if (sent.signedIn) {
                        composer.startReplaceGroup(1008343137);
                        TextComponents.text(StringResources.stringResource(R.string.report_body, composer), null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131066);
                        // Inner column, with no extra spacing, holding one radio row per report
                        // type.
                        ColumnMeasurePolicy typesPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, LifecycleCallback.Top, composer, 0);
                        int typesHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap typesLocalMap = composer.currentCompositionLocalMap();
                        Modifier typesModifier = RememberHelper.materializeModifier(composer, ModifierCompanion.INSTANCE);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, typesPolicy);
                        NodeUpdater.set(ComposeNodeNames.setCompositionLocalMap, composer, typesLocalMap);
                        // Takes the same key hash setter and deactivation assertion that the other
                        // node blocks pass in two separate calls.
                        NodeUpdater.updateCompositeKeyHash(typesHash, composer, ComposeNodeNames.setCompositeKeyHash, composer, ComposeNodeNames.applyOnDeactivatedNodeAssertion);
                        NodeUpdater.set(ComposeNodeNames.setModifier, composer, typesModifier);
                        composer.startReplaceGroup(-1012252378);
                        PlatformHelper empty = ComposerEmpty.EMPTY;
                        // Rows follow the order of ReportTypes.ALL; each is a full-width row at
                        // least 44 tall.
                        Iterator it = ReportTypes.ALL.iterator();
                        while (it.hasNext()) {
                            String type = (String) it.next();
                            Modifier rowBase = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 44.0f, 0.0f, 2);
                            // A row is selected when its type equals the current selectedType
                            // value, compared null-safely.
                            boolean selected = SignatureUtils.equalsNullSafe(type, (String) selectedType.getValue());
                            Role role = new Role(3);
                            // The select lambda is rebuilt only when selectedType or this type
                            // changes; otherwise the remembered one is reused across
                            // recompositions.
                            boolean changedType = composer.changed(selectedType) | composer.changed(type);
                            Object onSelect = composer.rememberedValue();
                            if (changedType || onSelect == empty) {
                                onSelect = new TwoArgLambda(type, selectedType, 4);
                                composer.updateRememberedValue(onSelect);
                            }
                            // Each row is tagged reportType: plus its type, for example
                            // reportType:spam.
                            Modifier rowModifier = SignatureUtils.testTag(SignatureUtils.selectable(rowBase, selected, role, (Function0) onSelect), "reportType:" + type);
                            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, LifecycleCallback.CenterHorizontally, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier rowMaterialized = RememberHelper.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(ComposeNodeNames.setCompositionLocalMap, composer, rowLocalMap);
                            Integer boxedRowHash = rowHash;
                            NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, boxedRowHash);
                            NodeUpdater.reconcile(composer, ComposeNodeNames.applyOnDeactivatedNodeAssertion);
                            NodeUpdater.set(ComposeNodeNames.setModifier, composer, rowMaterialized);
                            boolean checked = SignatureUtils.equalsNullSafe(type, (String) selectedType.getValue());
                            long selectedColor = AppColors.radioSelected;
                            long unselectedColor = AppColors.radioUnselected;
                            long disabledColor = Colors.unspecified;
                            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemes.local);
                            ColorQuad colorQuad = colorScheme.radioButtonColors;
                            // The scheme's default radio colors are built from tokens once, with
                            // both disabled colors at 0.38 alpha, and stored back on the scheme so
                            // later rows and recompositions reuse them.
                            if (colorQuad == null) {
                                colorQuad = new ColorQuad(ColorSchemes.fromToken(colorScheme, RadioButtons.selectedToken), ColorSchemes.fromToken(colorScheme, RadioButtons.unselectedToken), Colors.copyWithAlpha(0.38f, ColorSchemes.fromToken(colorScheme, RadioButtons.disabledSelectedToken)), Colors.copyWithAlpha(0.38f, ColorSchemes.fromToken(colorScheme, RadioButtons.disabledUnselectedToken)));
                                colorScheme.radioButtonColors = colorQuad;
                            }
                            // 16L marks an unspecified color; fall back to the scheme's defaults
                            if (selectedColor == 16L) {
                                selectedColor = colorQuad.color1;
                            }
                            if (unselectedColor == 16L) {
                                unselectedColor = colorQuad.color2;
                            }
                            // Computed before disabledColor is replaced below, so it tests the
                            // original value; when that is 16L the disabled-selected slot takes
                            // color3 and the disabled-unselected slot takes color4.
                            long disabledSelectedColor = disabledColor != 16L ? disabledColor : colorQuad.color3;
                            if (disabledColor == 16L) {
                                disabledColor = colorQuad.color4;
                            }
                            // The colors go in the same order the default quad uses: selected,
                            // unselected, disabled selected, disabled unselected.
                            RadioButtons.radioButton(checked, null, false, new ColorQuad(selectedColor, unselectedColor, disabledSelectedColor, disabledColor), composer, 48);
                            int typeLabel;
                            // Any type string without a case falls back to report_other, so a type
                            // added to ReportTypes.ALL without a case here still shows a label.
                            switch (type) {
                                case "spam":
                                    typeLabel = R.string.report_spam;
                                    break;
                                case "impersonation":
                                    typeLabel = R.string.report_impersonation;
                                    break;
                                case "malware":
                                    typeLabel = R.string.report_malware;
                                    break;
                                case "illegal":
                                    typeLabel = R.string.report_illegal;
                                    break;
                                default:
                                    typeLabel = R.string.report_other;
                                    break;
                            }
                            String typeText = StringResources.stringResource(typeLabel, composer);
                            TextStyle labelStyle = ((Typography) composer.consume(SharedPool.DEFAULT)).label;
                            TextComponents.text(typeText, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131068);
                            // Closes this row's node before the next type starts its own.
                            composer.end(true);
                        }
                        // Closes the replace group around the rows; the next end closes the types
                        // column node.
                        composer.end(false);
                        composer.end(true);
                        String noteText = (String) note.getValue();
                        boolean changedNote = composer.changed(note);
                        Object onNoteChange = composer.rememberedValue();
                        // The note change lambda is kept across recompositions unless the note
                        // state object itself changes.
                        if (changedNote || onNoteChange == empty) {
                            onNoteChange = new OneArgLambda(note, 4);
                            composer.updateRememberedValue(onNoteChange);
                        }
                        // Text field showing the current note, labeled with report_note and tagged
                        // reportNote.
                        RememberHelper.textField(noteText, (Function1) onNoteChange, StringResources.stringResource(R.string.report_note, composer), SignatureUtils.testTag(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "reportNote"), 0, 0, 0, false, composer, 3072, 240);
                        String errorMessage = sent.errorMessage;
                        // Separate group keys for the null and non-null cases keep the error
                        // text's slots apart; a null message emits nothing.
                        if (errorMessage == null) {
                            composer.startReplaceGroup(1009880736);
                        } else {
                            composer.startReplaceGroup(1009880737);
                            ErrorTexts.errorText(errorMessage, null, composer, 0, 2);
                        }
                        composer.end(false);
                        String sendText = StringResources.stringResource(R.string.report_send, composer);
                        boolean sending = sent.sending;
                        // The send button is disabled while a send is in progress, and sending is
                        // passed along to the button as well.
                        boolean enabled = !sending;
                        Modifier sendModifier = SignatureUtils.testTag(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 48.0f), "reportSend");
                        // The send lambda captures send, selectedType and note, so it is recreated
                        // when any of the three changes.
                        boolean changedSend = composer.changed(send) | composer.changed(selectedType) | composer.changed(note);
                        Object onSend = composer.rememberedValue();
                        if (changedSend || onSend == empty) {
                            onSend = new ThreeArgLambda(send, selectedType, note, 3);
                            composer.updateRememberedValue(onSend);
                        }
                        // Send uses the Danger variant and is tagged reportSend.
                        AppComponentsKt.ButtonRow(sendText, (Function0) onSend, sendModifier, ButtonVariant.Danger, enabled, sending, null, null, null, composer, 3072, 448);
                        composer.end(false);
                    } else {
                        // Not signed in: an explanation text plus a reportSignIn button that calls
                        // onSecondary.
                        composer.startReplaceGroup(1007862048);
                        TextComponents.text(StringResources.stringResource(R.string.report_sign_in, composer), null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131066);
                        AppComponentsKt.ButtonRow(StringResources.stringResource(R.string.sign_in_with_signer, composer), this.onSecondary, SignatureUtils.testTag(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 48.0f), "reportSignIn"), null, false, false, null, null, null, composer, 0, 504);
                        composer.end(false);
                    }
                    // Closes the outer report column in every branch.
                    composer.end(true);
                }
                return unit;
            }
            default: {
                AppRelease appRelease = (AppRelease) labelValue;
                Shape shape = (Shape) detailValue;
                Schema schema = (Schema) summaryValue;
                Function1 callback = (Function1) itemsValue;
                Modifier modifier = (Modifier) stateValue;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Flags come from ChangedFlags.update(1) rather than from arg1, so every call
                // passes the same value to render.
                int flags = ChangedFlags.update(1);
                // Forwards all stored values, including both Function0 actions, to
                // ReleaseScreen.render.
                ReleaseScreen.render(appRelease, shape, schema, this.onPrimary, callback, this.onSecondary, modifier, composer, flags);
                return unit;
            }
        }
    }
}
