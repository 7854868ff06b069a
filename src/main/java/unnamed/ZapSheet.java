/*
 * Composes a zap sheet as a full-width, test-tagged column with a formatted title, followed by one
 * of four branches chosen from state. When showSignIn is set, a sign-in panel appears. Otherwise a
 * non-null state.amount shows a sent message and Close. A non-null state.invoice shows the invoice
 * with copy, an optional wallet-paste form, pay, open-wallet and retry actions. Any other state
 * shows the amount form with note, error and Send. All data, states and callbacks come in through
 * the constructor, and each lambda handed to a field or button is kept in a composer slot and
 * rebuilt only when a value it captures reports a change.
 */
package unnamed;

import dev.welsalio.app.R;

/**
 * Serves as the content function taking a Composer and a change-flag int. Its final fields are
 * read on every invoke.
 */
public final class ZapSheet implements Function2 {

    public final String title;
    public final ZapState state;
    public final Function0 onSignInClick;
    public final String recipientName;
    public final Function0 onClose;
    public final Function1 onPaymentUpdate;
    public final PlatformClipboard clipboard;
    public final Toaster toaster;
    /**
     * Holds the text typed into the wallet-paste field; it is captured by that field's change
     * lambda and by the submit action.
     */
    public final MutableState walletPasteState;
    public final Function1 onConnectWallet;
    /**
     * When true, the wallet-paste form is shown in the invoice branch and the open-wallet text
     * button in the action row is hidden.
     */
    public final MutableState showWalletPaste;
    public final String walletUri;
    public final CatalogEntry catalogEntry;
    /**
     * Holds the custom amount text, captured together with amount by that field's change lambda.
     */
    public final MutableState customAmountState;
    /**
     * Provides the numeric amount used for the Send label and the enabled check; value() must be
     * above 0 for Send to be enabled.
     */
    public final LongState amount;
    public final MutableState noteState;
    public final Function2 onSend;
    /**
     * When true, the sign-in panel replaces everything below the title.
     */
    public final MutableState showSignIn;
    /**
     * Holds nullable error text, shown under the wallet-paste field when non-null.
     */
    public final MutableState walletPasteError;
    public final Function0 onRetry;
    /**
     * When true, the custom amount text field is added below the amount section.
     */
    public final MutableState customAmountEnabled;

    public ZapSheet(String title, ZapState state, Function0 onSignInClick, String recipientName, Function0 onClose, Function1 onPaymentUpdate, PlatformClipboard clipboard, Toaster toaster, MutableState walletPasteState, Function1 onConnectWallet, MutableState showWalletPaste, String walletUri, CatalogEntry catalogEntry, MutableState customAmountState, LongState amount, MutableState noteState, Function2 onSend, MutableState showSignIn, MutableState walletPasteError, Function0 onRetry, MutableState customAmountEnabled) {
        this.title = title;
        this.state = state;
        this.onSignInClick = onSignInClick;
        this.recipientName = recipientName;
        this.onClose = onClose;
        this.onPaymentUpdate = onPaymentUpdate;
        this.clipboard = clipboard;
        this.toaster = toaster;
        this.walletPasteState = walletPasteState;
        this.onConnectWallet = onConnectWallet;
        this.showWalletPaste = showWalletPaste;
        this.walletUri = walletUri;
        this.catalogEntry = catalogEntry;
        this.customAmountState = customAmountState;
        this.amount = amount;
        this.noteState = noteState;
        this.onSend = onSend;
        this.showSignIn = showSignIn;
        this.walletPasteError = walletPasteError;
        this.onRetry = onRetry;
        this.customAmountEnabled = customAmountEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // shouldExecute decides from the low two flag bits whether the body must run. When it
        // returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Sets a 12 dp gap between column children; the same arrangement with
            // ArrangementLambda(9) recurs below for rows at 16 and 8.
            SpacedAlignedArrangement rhythm = new SpacedAlignedArrangement(12.0F, true, new ArrangementLambda(9));
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Applies full width, padding values 20, 0, 20 and 20, and the test tag zapSheet.
            Modifier sheet = SignatureUtils.withTestTag(ModifierSize.paddingEdges(SpacingTools.fillWidth(modifier, 1.0F), 20.0F, 0.0F, 20.0F, 20.0F, 2), "zapSheet");
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(rhythm, Alignments.start, composer, 0);
            int i2 = Long.hashCode(composer.currentCompositionKey);
            CompositionLocalMap composer2 = composer.currentContext();
            Modifier sheetRef = ComposeHelpers.composeModifier(composer, sheet);
            NodeFactory constructor = ComposeNodeNames.constructor;
            // Every startNode here is closed later by endGroup(true), and every startReplaceGroup
            // by endGroup(false). These pairs must stay balanced across all branches.
            composer.startNode();
            // On first composition a node is created from the constructor factory; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
            // Writes measure policy, composition locals, key hash and modifier to the node in this
            // order, which the row nodes below repeat.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setContext = ComposeNodeNames.setContext;
            NodeUpdater.set(setContext, composer, composer2);
            Integer i3 = i2;
            NodeSetter setHash = ComposeNodeNames.setHash;
            NodeUpdater.set(setHash, composer, i3);
            NodeSetter setCompositionLocal = ComposeNodeNames.setCompositionLocal;
            NodeUpdater.apply(composer, setCompositionLocal);
            NodeSetter setModifier = ComposeNodeNames.setModifier;
            NodeUpdater.set(setModifier, composer, sheetRef);
            // The title is the zap_title resource formatted with this.title.
            String title = StringResources.formatString(R.string.zap_title, new Object[]{this.title}, composer);
            long titleColor = ColorValue.UNSPECIFIED;
            ProvidableCompositionLocal typography = ThemeLocals.typography;
            TextRenderer.render(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).titleStyle, composer, 384, 0, 131066);
            MutableState showSignIn = this.showSignIn;
            // Reading the state during composition subscribes this scope, so a change to
            // showSignIn recomposes the sheet.
            boolean signInShown = (Boolean) showSignIn.getValue();
            ZapState state = this.state;
            if (signInShown) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(2134038691);
                ComposeHelpers.renderSignIn(state, this.onSignInClick, null, composer, 0);
                composer.endGroup(false);
            } else {
                Long sentAmount = state.amount;
                String invoice = state.invoice;
                ButtonVariant tonal = ButtonVariant.Tonal;
                String recipientName = this.recipientName;
                // A non-null amount means the zap completed, so only the confirmation and the
                // Close button are shown.
                if (sentAmount != null) {
                    composer.startReplaceGroup(1730774148);
                    // The message combines the formatted zap count with the recipient name.
                    String sentText = StringResources.formatString(R.string.zap_sent, new Object[]{AppDetailSectionsKt.formatZapCount(state.amount), recipientName}, composer);
                    long textColor = AppColors.textPrimary;
                    TextStyle bodyStyle = ((Typography) composer.consume(typography)).bodyStyle;
                    TextRenderer.render(sentText, SignatureUtils.withTestTag(modifier, "zapSent"), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                    String string = StringResources.getString(R.string.close, composer);
                    Modifier fillWidth = SpacingTools.fillWidth(modifier, 1.0F);
                    Buttons.button(string, this.onClose, fillWidth, tonal, false, false, null, null, null, composer, 3456, 496);
                    composer.endGroup(false);
                } else {
                    // A slot holds this marker before anything is remembered in it. The identity
                    // checks below compare against it to decide whether each lambda must be built
                    // for the first time.
                    EmptyMarker joinKey = ComposerEmpty.EMPTY;
                    if (invoice != null) {
                        composer.startReplaceGroup(1731373068);
                        Function1 onPaymentUpdate = this.onPaymentUpdate;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // slot reads stay in the same order whatever their results.
                        boolean changed = composer.changed(onPaymentUpdate) | composer.changedInstance(state);
                        Object effect = composer.rememberedValue();
                        if (changed || effect == joinKey) {
                            effect = new PaymentUpdateLambda(onPaymentUpdate, state, null, 1);
                            composer.updateRememberedValue(effect);
                        }
                        // Keyed on the invoice string, so a new invoice restarts the effect, while
                        // recompositions with the same invoice leave it running.
                        EffectHelpers.launchedEffect((Function2) effect, composer, invoice);
                        String readyText = StringResources.getString(R.string.zap_invoice_ready, composer);
                        long textColor = AppColors.textPrimary;
                        TextRenderer.render(readyText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).bodyStyle, composer, 0, 0, 131066);
                        String invoiceText = state.invoice;
                        TextStyle labelStyle = ((Typography) composer.consume(typography)).labelStyle;
                        // Shows the invoice at full width on a rounded surface background, padded
                        // 12 and 11 and tagged zapInvoice.
                        TextRenderer.render(invoiceText, SignatureUtils.withTestTag(ModifierSize.paddingAxes(Modifiers.background(SpacingTools.fillWidth(modifier, 1.0F), AppColors.surface, Shapes.rounded(12.0F)), 12.0F, 11.0F), "zapInvoice"), textColor, 0L, null, 0L, null, 0L, 5, false, 1, 0, null, labelStyle, composer, 0, 24960, 110584);
                        String copyLabel = StringResources.getString(R.string.zap_copy_invoice, composer);
                        Modifier copyModifier = SignatureUtils.withTestTag(SpacingTools.height(SpacingTools.fillWidth(modifier, 1.0F), 48.0F), "zapCopyInvoice");
                        PlatformClipboard clipboard = this.clipboard;
                        boolean clipboardChanged = composer.changedInstance(clipboard);
                        Toaster toaster = this.toaster;
                        // The copy lambda depends on clipboard, toaster and invoice; a change to
                        // any of them rebuilds it.
                        boolean copyChanged = clipboardChanged | composer.changedInstance(toaster) | composer.changed(invoice);
                        Object copyAction = composer.rememberedValue();
                        if (copyChanged || copyAction == joinKey) {
                            copyAction = new ThreeArgAction(clipboard, toaster, invoice, 1);
                            composer.updateRememberedValue(copyAction);
                        }
                        Buttons.button(copyLabel, (Function0) copyAction, copyModifier, tonal, false, false, null, null, null, composer, 3072, 496);
                        MutableState showWalletPaste = this.showWalletPaste;
                        // The wallet-paste form appears only while showWalletPaste is true; the
                        // empty else group keeps the group structure stable when the form hides.
                        if ((Boolean) showWalletPaste.getValue()) {
                            composer.startReplaceGroup(1732749530);
                            TextRenderer.render(StringResources.getString(R.string.wallet_paste_body, composer), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).bodyStyle, composer, 0, 0, 131066);
                            MutableState walletPasteValue = this.walletPasteState;
                            String value = (String) walletPasteValue.getValue();
                            Modifier walletPasteField = SignatureUtils.withTestTag(SpacingTools.fillWidth(modifier, 1.0F), "walletPasteField");
                            boolean walletPasteChanged = composer.changed(walletPasteValue);
                            Object walletPasteChange = composer.rememberedValue();
                            if (walletPasteChanged || walletPasteChange == joinKey) {
                                // The change lambda wraps walletPasteState and is rebuilt only if
                                // that state object itself is replaced.
                                walletPasteChange = new TextChangeLambda(walletPasteValue, 2);
                                composer.updateRememberedValue(walletPasteChange);
                            }
                            ComposeHelpers.renderTextField(value, (Function1) walletPasteChange, "nostr+walletconnect://\u2026", walletPasteField, 3, 0, 0, false, composer, 28032, 224);
                            State walletPasteErrorHolder = this.walletPasteError;
                            String walletPasteError = (String) walletPasteErrorHolder.getValue();
                            // Null and non-null errors use keys one apart, so the error text gets
                            // its own group and goes away cleanly when cleared.
                            if (walletPasteError == null) {
                                composer.startReplaceGroup(1733267167);
                            } else {
                                composer.startReplaceGroup(1733267168);
                                ErrorText.render(walletPasteError, SignatureUtils.withTestTag(modifier, "walletPasteError"), composer, 48, 0);
                            }
                            composer.endGroup(false);
                            String openWallet = StringResources.getString(R.string.zap_open_wallet, composer);
                            Function1 onConnectWallet = this.onConnectWallet;
                            // The submit lambda is rebuilt when onConnectWallet, the paste text
                            // state, showWalletPaste or walletUri changes.
                            boolean onConnectWalletChanged = composer.changed(onConnectWallet) | composer.changed(walletPasteValue) | composer.changed(showWalletPaste);
                            String walletUri = this.walletUri;
                            boolean submitChanged = onConnectWalletChanged | composer.changed(walletUri);
                            Object submitAction = composer.rememberedValue();
                            if (submitChanged || submitAction == joinKey) {
                                WalletSubmitAction walletSubmitAction = new WalletSubmitAction(onConnectWallet, walletUri, walletPasteValue, showWalletPaste, walletPasteErrorHolder, 0);
                                composer.updateRememberedValue(walletSubmitAction);
                                submitAction = walletSubmitAction;
                            }
                            // The submit button sits under the field, tagged walletPasteSubmit,
                            // and reuses the zap_open_wallet label.
                            Buttons.button(openWallet, (Function0) submitAction, SignatureUtils.withTestTag(SpacingTools.fillWidth(modifier, 1.0F), "walletPasteSubmit"), null, false, false, null, null, null, composer, 384, 504);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1733797020);
                            composer.endGroup(false);
                        }
                        String payLabel = StringResources.getString(R.string.zap_pay_with_wallet, composer);
                        // The pay lambda is tied to onPaymentUpdate and the invoice, so a new
                        // invoice yields a new lambda.
                        boolean payChanged = composer.changed(onPaymentUpdate) | composer.changed(invoice);
                        Object payResult = composer.rememberedValue();
                        if (payChanged || payResult == joinKey) {
                            payResult = new PayInvoiceLambda(onPaymentUpdate, invoice, 4);
                            composer.updateRememberedValue(payResult);
                        }
                        Buttons.button(payLabel, (Function0) payResult, SignatureUtils.withTestTag(SpacingTools.height(SpacingTools.fillWidth(modifier, 1.0F), 48.0F), "zapPayInvoice"), null, false, false, null, null, null, composer, 0, 504);
                        // Builds the action row with children 16 dp apart, top-aligned, using the
                        // same node steps as the column.
                        RowMeasurePolicy actionsPolicy = RowPolicies.rowPolicy(new SpacedAlignedArrangement(16.0F, true, new ArrangementLambda(9)), Alignments.top, composer, 0);
                        int i5 = Long.hashCode(composer.currentCompositionKey);
                        CompositionLocalMap composer6 = composer.currentContext();
                        Modifier actionsModifier = ComposeHelpers.composeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                        NodeUpdater.set(setContext, composer, composer6);
                        // Writes the key hash and applies composition locals in one helper call,
                        // matching the two separate calls in the column above.
                        NodeUpdater.setHashAndApply(i5, composer, setHash, composer, setCompositionLocal);
                        NodeUpdater.set(setModifier, composer, actionsModifier);
                        // The open-wallet text button shows only while the paste form is hidden;
                        // its lambda wraps showWalletPaste, and an empty group stands in when the
                        // form is shown.
                        if (!(Boolean) showWalletPaste.getValue()) {
                            composer.startReplaceGroup(-1172325933);
                            String openWallet = StringResources.getString(R.string.zap_open_wallet, composer);
                            boolean showChanged = composer.changed(showWalletPaste);
                            Object openResult = composer.rememberedValue();
                            if (showChanged || openResult == joinKey) {
                                openResult = new ToggleLambda(showWalletPaste, 20);
                                composer.updateRememberedValue(openResult);
                            }
                            Buttons.textButton(openWallet, (Function0) openResult, SignatureUtils.withTestTag(modifier, "zapConnectWallet"), false, composer, 384);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1172159680);
                            composer.endGroup(false);
                        }
                        String retry = StringResources.getString(R.string.try_again, composer);
                        Modifier retryTag = SignatureUtils.withTestTag(modifier, "zapRetry");
                        // Retry is always present in this row and calls onRetry as given, so no
                        // remembered lambda is needed.
                        Buttons.textButton(retry, this.onRetry, retryTag, false, composer, 384);
                        // Passing true closes the row node; the next call closes the invoice
                        // replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // With no amount and no invoice yet, the amount form is shown.
                        composer.startReplaceGroup(1734694222);
                        // When not signed in, a row shows the zap_anonymous label, which takes the
                        // spare width, next to a zap_sign_in text button.
                        if (!state.signedIn) {
                            composer.startReplaceGroup(1734668771);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            RowMeasurePolicy anonymousPolicy = RowPolicies.rowPolicy(new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)), centerVertically, composer, 48);
                            int i6 = Long.hashCode(composer.currentCompositionKey);
                            CompositionLocalMap composer7 = composer.currentContext();
                            Modifier anonymousModifier = ComposeHelpers.composeModifier(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, anonymousPolicy);
                            NodeUpdater.set(setContext, composer, composer7);
                            NodeUpdater.setHashAndApply(i6, composer, setHash, composer, setCompositionLocal);
                            NodeUpdater.set(setModifier, composer, anonymousModifier);
                            String anonymous = StringResources.getString(R.string.zap_anonymous, composer);
                            long color = AppColors.textSecondary;
                            TextStyle labelStyle = ((Typography) composer.consume(typography)).labelStyle;
                            // WeightElement(1.0F, true) gives the label the row width left over
                            // after the button.
                            TextRenderer.render(anonymous, new WeightElement(1.0F, true), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                            String signIn = StringResources.getString(R.string.zap_sign_in, composer);
                            boolean signInChanged = composer.changed(showSignIn);
                            Object signInAction = composer.rememberedValue();
                            if (signInChanged || signInAction == joinKey) {
                                // The lambda wraps showSignIn; if it sets the state to true, the
                                // next pass takes the sign-in branch at the top.
                                signInAction = new ToggleLambda(showSignIn, 21);
                                composer.updateRememberedValue(signInAction);
                            }
                            Buttons.textButton(signIn, (Function0) signInAction, SignatureUtils.withTestTag(modifier, "zapSignIn"), false, composer, 384);
                            // Closes the anonymous row node, then its replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1735268156);
                            composer.endGroup(false);
                        }
                        CatalogEntry catalogEntry = this.catalogEntry;
                        String body;
                        // A catalog entry whose catalog flag is true gets zap_body_catalog. A null
                        // entry or a false flag gets zap_body. Both are formatted with the
                        // recipient name.
                        if (catalogEntry != null && catalogEntry.catalog) {
                            composer.startReplaceGroup(2134189086);
                            body = StringResources.formatString(R.string.zap_body_catalog, new Object[]{recipientName}, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2134191830);
                            body = StringResources.formatString(R.string.zap_body, new Object[]{recipientName}, composer);
                            composer.endGroup(false);
                        }
                        long bodyColor = AppColors.textPrimary;
                        TextStyle bodyStyle = ((Typography) composer.consume(typography)).bodyStyle;
                        TextRenderer.render(body, SignatureUtils.withTestTag(modifier, "zapBody"), bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                        MutableState customAmountEnabled = this.customAmountEnabled;
                        LongState amount = this.amount;
                        // The amount section receives customAmountEnabled and amount and is laid
                        // out with 8 dp arrangements. Its content lambda is remembered under a
                        // fixed key, so the same instance serves every pass.
                        SignatureUtils.withDefaults(null, new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)), new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)), null, 0, 0, ComposableLambdas.remember(434040160, new AmountSection(customAmountEnabled, amount), composer), composer, 1572864, 57);
                        // The custom amount field appears only while customAmountEnabled is true.
                        if ((Boolean) customAmountEnabled.getValue()) {
                            composer.startReplaceGroup(1736811274);
                            MutableState customAmountState = this.customAmountState;
                            String value2 = (String) customAmountState.getValue();
                            String placeholder = StringResources.getString(R.string.zap_custom_placeholder, composer);
                            Modifier customAmount = SignatureUtils.withTestTag(SpacingTools.fillWidth(modifier, 1.0F), "zapCustomAmount");
                            // The change lambda captures both the text state and amount, so edits
                            // can feed the numeric value; it is rebuilt if either state object
                            // changes.
                            boolean customAmountChanged = composer.changed(customAmountState) | composer.changed(amount);
                            Object customAmountChange = composer.rememberedValue();
                            if (customAmountChanged || customAmountChange == joinKey) {
                                customAmountChange = new CustomAmountChange(customAmountState, amount, 2);
                                composer.updateRememberedValue(customAmountChange);
                            }
                            ComposeHelpers.renderTextField(value2, (Function1) customAmountChange, placeholder, customAmount, 1, 3, 0, false, composer, 224256, 192);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1737465436);
                            composer.endGroup(false);
                        }
                        MutableState noteState = this.noteState;
                        // The note field is always shown; its text lives in noteState, which the
                        // Send lambda also captures.
                        String value3 = (String) noteState.getValue();
                        boolean noteChanged = composer.changed(noteState);
                        Object noteChange = composer.rememberedValue();
                        if (noteChanged || noteChange == joinKey) {
                            noteChange = new TextChangeLambda(noteState, 3);
                            composer.updateRememberedValue(noteChange);
                        }
                        ComposeHelpers.renderTextField(value3, (Function1) noteChange, StringResources.getString(R.string.zap_note, composer), SignatureUtils.withTestTag(SpacingTools.fillWidth(modifier, 1.0F), "zapNote"), 0, 0, 0, false, composer, 3072, 240);
                        String message = state.error;
                        // A non-null state.error is shown just above Send, with keys one apart for
                        // the two cases.
                        if (message == null) {
                            composer.startReplaceGroup(1737635687);
                        } else {
                            composer.startReplaceGroup(1737635688);
                            ErrorText.render(message, SignatureUtils.withTestTag(modifier, "zapError"), composer, 48, 0);
                        }
                        composer.endGroup(false);
                        // The Send label shows the current amount, formatted the same way as the
                        // sent message.
                        String send = StringResources.formatString(R.string.zap_send, new Object[]{AppDetailSectionsKt.formatZapCount(amount.value())}, composer);
                        boolean sending = state.sending;
                        // Send is enabled only when not sending and the amount is above zero. An
                        // amount of 0 disables it, and so does sending true even with an amount of
                        // 500. sending is also passed on to the button.
                        boolean sendEnabled = !sending && amount.value() > 0L;
                        long sendColor = AppColors.accent;
                        Modifier sendActions = SignatureUtils.withTestTag(SpacingTools.height(SpacingTools.fillWidth(modifier, 1.0F), 48.0F), "zapSend");
                        Function2 sendHandler = this.onSend;
                        boolean sendChanged = composer.changed(sendHandler) | composer.changed(amount) | composer.changed(noteState);
                        Object sendAction = composer.rememberedValue();
                        if (sendChanged || sendAction == joinKey) {
                            // The Send lambda captures onSend, amount and noteState and is rebuilt
                            // when any of them changes.
                            sendAction = new ThreeArgAction((Object) sendHandler, (Object) amount, (Object) noteState, 2);
                            composer.updateRememberedValue(sendAction);
                        }
                        // The bolt icon and accent color set this button apart from the tonal and
                        // default buttons above.
                        Buttons.button(send, (Function0) sendAction, sendActions, null, sendEnabled, sending, R.drawable.ic_bolt, null, new ColorValue(sendColor), composer, 0, 136);
                        composer.endGroup(false);
                    }
                }
            }
            // Closes the column node opened at the top, after whichever branch ran.
            composer.endGroup(true);
        } else {
            // On a skipped pass, the group's earlier content stays as it was.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the executed and the skipped path.
        return Unit.INSTANCE;
    }
}
