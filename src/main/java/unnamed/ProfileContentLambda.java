/*
 * Bundles several composable content blocks into one three-argument function whose behaviour is
 * picked by the variant field. Each variant casts the four captured objects to its own types. It
 * takes the call's first argument as a scope, modifier or lambda, the second as the Composer and
 * the third as changed flags. The variants draw a loading container, a profile header row, a
 * release section, a labelled entry, a trust panel, two settings groups, a text-field pointer
 * modifier, an update row or an app card. Variant 7 returns a Modifier and all others return Unit,
 * so callers must pass objects of the types the chosen variant expects.
 */
package unnamed;

import android.view.View;

import dev.welsalio.app.R;

public final class ProfileContentLambda implements TriFunction {
    /**
     * Selects the branch in invoke; values 0 to 8 have their own case, and any other value falls
     * to the app-card branch.
     */
    public final int variant;
    /**
     * The four captured values; their meaning and type depend on variant, and each constructor
     * fills them in a fixed order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds variant 3 from a label provider, a lambda list, entry content and a click
     * action, stored in that order.
     */
    public ProfileContentLambda(Function2 labelProvider, ComposableLambdaList composableLambdaList, TriFunction content, Function0 onClick) {
        this.variant = 3;
        this.first = labelProvider;
        this.second = composableLambdaList;
        this.third = content;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Variant 0 wires a loading container to a prefetch scheduler when a source is
                // given.
                sq1 profileSource = (sq1) this.first;
                Modifier modifier = (Modifier) this.second;
                GestureState profileSpec = (GestureState) this.third;
                MutableState mutableStateHolder = (MutableState) this.fourth;
                SaveableStateHolder saveableHolder = (SaveableStateHolder) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The fetch state is remembered once for this slot and is not re-created on later
                // passes, even if the captured holder changes.
                Object rememberedValue = composer.rememberedValue();
                Object obj4 = ComposerEmpty.empty;
                if (rememberedValue == obj4) {
                    rememberedValue = new FetchState(saveableHolder, new StateLambda(mutableStateHolder, 2));
                    composer.updateRememberedValue(rememberedValue);
                }
                FetchState fetchState = (FetchState) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                Object obj5 = rememberedValue2;
                if (rememberedValue2 == obj4) {
                    // Built from the fetch state remembered just above, so these two steps must
                    // stay in this order.
                    SubcomposeStateHolder newStateHolder = new SubcomposeStateHolder(new ReusePolicy(fetchState));
                    composer.updateRememberedValue(newStateHolder);
                    obj5 = newStateHolder;
                }
                SubcomposeStateHolder stateHolder = (SubcomposeStateHolder) obj5;
                // Each branch opens a group with its own key, so the composer can tell the source
                // and no-source layouts apart across passes.
                if (profileSource != null) {
                    composer.startReplaceableGroup(1743490539);
                    composer.startReplaceableGroup(887527095);
                    // A scheduler already held in the static field takes priority; only when it is
                    // null is one taken from the hosting view.
                    Listener current = RobolectricDetector.current;
                    if (current != null) {
                        composer.startReplaceableGroup(1345554384);
                    } else {
                        composer.startReplaceableGroup(1345603457);
                        View view = (View) composer.parent(CompositionLocals.LocalView);
                        boolean changed = composer.changed(view);
                        Object rememberedValue3 = composer.rememberedValue();
                        // The lookup is repeated whenever the hosting view changes, and otherwise
                        // the remembered scheduler is reused.
                        if (changed || rememberedValue3 == obj4) {
                            // The scheduler is cached as a view tag, so later lookups on the same
                            // view find and reuse that instance instead of building another.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            Listener value = tag instanceof Listener ? (Listener) tag : null;
                            if (value == null) {
                                value = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, value);
                            }
                            composer.updateRememberedValue(value);
                            rememberedValue3 = value;
                        }
                        current = (Listener) rememberedValue3;
                    }
                    // The two end calls close the two replaceable groups opened above, innermost
                    // first.
                    composer.end(false);
                    composer.end(false);
                    // The task is rebuilt when the source, fetch state, state holder or scheduler
                    // changes, and renderWithArgs receives those same four objects as its keys.
                    Object[] keys = new Object[]{profileSource, fetchState, stateHolder, current};
                    boolean changed2 = composer.changed(profileSource) | composer.changedInstance(fetchState) | composer.changedInstance(stateHolder) | composer.changedInstance(current);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == obj4) {
                        rememberedValue4 = new MultiTaskLambda(profileSource, fetchState, stateHolder, current, 7);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComposeRenderer.renderWithArgs(keys, (Function1) rememberedValue4, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1744076749);
                    composer.end(false);
                }
                int defaultValue = LazyLayoutConstants.defaultValue;
                Modifier modifier2 = modifier;
                if (profileSource != null) {
                    // With a source, a SubstitutionRule is appended to the modifier; a null result
                    // from then keeps the original modifier.
                    Modifier d = modifier.then(new SubstitutionRule(profileSource));
                    if (d != null) {
                        modifier2 = d;
                    }
                }
                // The content lambda is keyed on fetch state and profile spec, so a new spec
                // rebuilds it.
                boolean changed3 = composer.changed(fetchState) | composer.changed(profileSpec);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed3 || rememberedValue5 == obj4) {
                    rememberedValue5 = new ComposeContentLambda2(fetchState, profileSpec, 17);
                    composer.updateRememberedValue(rememberedValue5);
                }
                LoadingContainerKt.LoadingContainerImpl(stateHolder, modifier2, (Function2) rememberedValue5, composer, 8);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 draws the profile header: a padded full-width row holding a circular
                // avatar, a weighted name column and an optional share button.
                Function0 function0 = (Function0) this.first;
                ProfileUiState profileUiState = (ProfileUiState) this.second;
                Profile metadata = (Profile) this.third;
                String str = (String) this.fourth;
                ListItemScope composeScope = (ListItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                composeScope.getClass();
                // The result equals 16 only when bit value 16 is set and bit value 1 is clear; in
                // that case the group is skipped and nothing is drawn.
                if (composer2.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    Modifier rowModifier = PaddingModifiers.padding(ModifierExt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f);
                    VerticalAlignment rowAlignment = Alignments.rowAlignment;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, composer2, 48);
                    int helper = Long.hashCode(composer2.compoundHashKey);
                    CompositionLocalMap context = composer2.compositionContext();
                    Modifier materialize = ComposeUtils.materialize(composer2, rowModifier);
                    NodeFactory constructor = ComposeNodeNames.constructor;
                    // Each layout node follows the same sequence: start a reusable node, create it
                    // while inserting or reuse the existing one otherwise, then set measure
                    // policy, locals, compound hash and modifier; a matching end(true) closes it.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                    NodeSetter setLocals = ComposeNodeNames.setLocals;
                    NodeUpdater.set(setLocals, composer2, context);
                    Integer hashKey = helper;
                    NodeSetter setHash = ComposeNodeNames.setHash;
                    NodeUpdater.set(setHash, composer2, hashKey);
                    NodeSetter nodeSetter = ComposeNodeNames.hashApplier;
                    NodeUpdater.applyHash(composer2, nodeSetter);
                    NodeSetter setModifier = ComposeNodeNames.setModifier;
                    NodeUpdater.set(setModifier, composer2, materialize);
                    Modifier avatarSize = ModifierExt.size(ModifierCompanion.INSTANCE, 64.0f);
                    RoundedShape circle = AppShapes.circle;
                    // The 64-unit avatar box is clipped to a circle before its background is
                    // applied, so the background is cut to that circle.
                    Modifier boxModifier = BackgroundModifiers.background(ClipModifiers.clip(avatarSize, circle), AppColors.avatarBackground, TrustComponentsKt.rectangleShape);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int helper2 = Long.hashCode(composer2.compoundHashKey);
                    CompositionLocalMap context2 = composer2.compositionContext();
                    Modifier modifier5 = ComposeUtils.materialize(composer2, boxModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, boxPolicy);
                    NodeUpdater.set(setLocals, composer2, context2);
                    // Combines the hash-set and hash-apply steps that the row node performs
                    // separately.
                    ComposeHelpers.setHashAndApply(helper2, composer2, setHash, composer2, nodeSetter);
                    NodeUpdater.set(setModifier, composer2, modifier5);
                    String str2 = profileUiState.id;
                    // Without profile metadata, the avatar receives null for both the picture
                    // address and the fallback label.
                    String str3 = metadata != null ? metadata.pictureUrl : null;
                    String str4 = metadata != null ? metadata.fallbackLabel : null;
                    // The accessibility description is formatted with the display name held in the
                    // fourth field.
                    ProfileAvatar.render(str2, str3, StringResources.format(R.string.profile_avatar_description, new Object[]{str}, composer2), ClipModifiers.clip(ModifierExt.fillMaxSize, circle), str4, composer2, 0);
                    // Closes the avatar box node.
                    composer2.end(true);
                    SpacerHelpers.spacer(composer2, ModifierExt.width(16.0f));
                    WeightElement weight = new WeightElement(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer2, 0);
                    int helper3 = Long.hashCode(composer2.compoundHashKey);
                    CompositionLocalMap context3 = composer2.compositionContext();
                    Modifier materialize2 = ComposeUtils.materialize(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                    NodeUpdater.set(setLocals, composer2, context3);
                    ComposeHelpers.setHashAndApply(helper3, composer2, setHash, composer2, nodeSetter);
                    NodeUpdater.set(setModifier, composer2, materialize2);
                    // The display name is drawn in the title style of the current typography.
                    TextRenderer.render(str, ((Typography) composer2.parent(TextStyleLocals.LocalStyles)).titleStyle, null, 0, composer2, 0);
                    String handle;
                    // The handle is only shown when it differs from the display name.
                    if (metadata == null || (handle = metadata.handle) == null || handle.equals(metadata.displayName)) {
                        handle = null;
                    }
                    // Each outcome opens its own keyed group, so switching between showing and
                    // hiding the handle is tracked as a group change.
                    if (handle == null) {
                        composer2.startReplaceableGroup(-1428966980);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(-1428966979);
                        // For a handle h the caption reads @h.
                        ComposeUtils.CaptionText("@".concat(handle), null, composer2, 0, 2);
                        composer2.end(false);
                    }
                    // Closes the column node that holds the name and handle.
                    composer2.end(true);
                    // The share button appears only when a share action was supplied; both
                    // branches are closed by the single end call below.
                    if (function0 == null) {
                        composer2.startReplaceableGroup(1228534869);
                    } else {
                        composer2.startReplaceableGroup(1228534870);
                        ShareButtons.shareButton(function0, null, composer2, 0);
                    }
                    composer2.end(false);
                    // Closes the row node opened for the header.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Variant 2 shows a release section with an update status derived from the
                // release's update state.
                AppRelease appRelease = (AppRelease) this.first;
                ReleaseInfo releaseInfo = (ReleaseInfo) this.second;
                Function1 function12 = (Function1) this.third;
                MutableState mutableStateHolder2 = (MutableState) this.fourth;
                ListItemScope composeScope2 = (ListItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                composeScope2.getClass();
                if (composer3.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    UpdateState updateState = releaseInfo.updateState;
                    // Checks run in order: an available update wins, then a downgrade, then
                    // installed without mismatch; otherwise status is null. For example, installed
                    // with a mismatch and neither other flag set gives null.
                    UpdateStatus status = updateState.updateAvailable ? UpdateStatus.Update : updateState.downgrade ? UpdateStatus.Downgrade : (updateState.installed && !updateState.mismatch) ? UpdateStatus.Current : null;
                    Object rememberedValue13 = composer3.rememberedValue();
                    if (rememberedValue13 == ComposerEmpty.empty) {
                        // Created only when the slot is empty; it is not keyed on the state
                        // holder, so a later holder does not replace it.
                        rememberedValue13 = new StateToggle(mutableStateHolder2, 8);
                        composer3.updateRememberedValue(rememberedValue13);
                    }
                    AppDetailSectionsKt.releaseSection(appRelease, status, function12, (Function0) rememberedValue13, null, composer3, 3072);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Variant 3 binds a labelled entry whose label is computed by calling the label
                // provider with this Composer.
                Function2 function2 = (Function2) this.first;
                ComposableLambdaList composableLambdaList = (ComposableLambdaList) this.second;
                TriFunction triFunction = (TriFunction) this.third;
                Function0 function03 = (Function0) this.fourth;
                ComposeEntry entryScope = (ComposeEntry) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // When the caller left the scope's change bits empty, they are filled here: 4 if
                // the scope changed, 2 if not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer4.changed(entryScope) ? 4 : 2;
                }
                // Mask 19 covers the bit values 1, 2 and 16. The body is skipped only when the
                // result is 18, that is, the scope is unchanged, bit value 16 is set and bit value
                // 1 is clear.
                if (composer4.shouldSkip(intValue3 & 1, (intValue3 & 19) != 18)) {
                    String str5 = (String) function2.invoke(composer4, 0);
                    // A blank label is only logged; binding still goes ahead with that label.
                    if (StringHelpers.isBlank(str5)) {
                        Logger2.error("Label must not be blank");
                    }
                    composableLambdaList.getClass();
                    // Shifting by 9 and masking with 7168 moves the scope's bit values 2, 4 and 8
                    // to 1024, 2048 and 4096, the renderer's flag slot for that argument.
                    ComposeUtils.entryRenderer.bind(str5, Boolean.TRUE, entryScope, triFunction, function03, composer4, (intValue3 << 9) & 7168);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Variant 4 shows the trust panel tagged profileTrust, passing the id, schema and
                // both callbacks straight through.
                String str6 = (String) this.first;
                Schema schema = (Schema) this.second;
                Function0 function04 = (Function0) this.third;
                Function1 function13 = (Function1) this.fourth;
                ListItemScope composeScope3 = (ListItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                composeScope3.getClass();
                if (composer5.shouldSkip(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TrustComponentsKt.showTrust(str6, schema, function04, function13, CommonUtils.testTag(PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), "profileTrust"), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Variant 5 fills the about section: the app name with its version line, a
                // source-code link, a diagnostics entry and a bug-report switch, separated by
                // dividers of one shared color.
                Function1 function14 = (Function1) this.first;
                Function0 function05 = (Function0) this.second;
                SettingsState catalogLocal = (SettingsState) this.third;
                Function1 function15 = (Function1) this.fourth;
                ColumnContentScope logBuilder = (ColumnContentScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                logBuilder.getClass();
                if (composer6.shouldSkip(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String load = StringResources.load(R.string.app_name, composer6);
                    String format = StringResources.format(R.string.version_line, new Object[]{"2.0.5", 6005}, composer6);
                    AppComponentsKt.roundedShape(load, CommonUtils.testTag(ModifierCompanion.INSTANCE, "appVersion"), format, null, 0L, null, null, composer6, 1572912, 56);
                    long j2 = AppColors.divider;
                    ComposeUtils.divider(null, 0.0f, j2, composer6, 0, 3);
                    String load2 = StringResources.load(R.string.source_code, composer6);
                    // The displayed link text drops the scheme prefix from the address.
                    String sourceUrl = StringHelpers.removePrefix("https://source.example/project/app", "https://");
                    Modifier t2 = CommonUtils.testTag(ModifierCompanion.INSTANCE, "sourceCode");
                    boolean changed4 = composer6.changed(function14);
                    Object rememberedValue6 = composer6.rememberedValue();
                    // The open-link action is rebuilt only when the link opener changes.
                    if (changed4 || rememberedValue6 == ComposerEmpty.empty) {
                        rememberedValue6 = new OpenLinkAction(function14, 1);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    AppComponentsKt.roundedShape(load2, t2, sourceUrl, (Function0) rememberedValue6, 0L, null, null, composer6, 48, 112);
                    ComposeUtils.divider(null, 0.0f, j2, composer6, 0, 3);
                    String diagnostics = StringResources.load(R.string.diagnostics, composer6);
                    String diagnosticsHint = StringResources.load(R.string.diagnostics_hint, composer6);
                    // Tapping the diagnostics entry calls the second captured function directly,
                    // with no remembered wrapper.
                    AppComponentsKt.roundedShape(diagnostics, CommonUtils.testTag(ModifierCompanion.INSTANCE, "openDiagnostics"), diagnosticsHint, function05, 0L, null, null, composer6, 48, 112);
                    ComposeUtils.divider(null, 0.0f, j2, composer6, 0, 3);
                    String bugReports = StringResources.load(R.string.bug_reports, composer6);
                    String bugReportsHint = StringResources.load(R.string.bug_reports_hint, composer6);
                    // The switch shows the stored bug-report preference and reports changes
                    // through the fourth captured function.
                    AppComponentsKt.mediumSize(bugReports, catalogLocal.preferences.bugReportsEnabled, function15, CommonUtils.testTag(ModifierCompanion.INSTANCE, "bugReports"), bugReportsHint, false, composer6, 3072, 32);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Variant 6 draws the social switch and the account-and-keys entry. Its dedicated
                // constructor stores the social state in fourth and the keys state in third, which
                // is why they are read crosswise here.
                SettingsState catalogLocal2 = (SettingsState) this.first;
                Function1 function16 = (Function1) this.second;
                MutableState mutableStateHolder3 = (MutableState) this.fourth;
                MutableState mutableStateHolder4 = (MutableState) this.third;
                ColumnContentScope logBuilder2 = (ColumnContentScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                logBuilder2.getClass();
                if (composer7.shouldSkip(intValue6 & 1, (intValue6 & 17) != 16)) {
                    String load3 = StringResources.load(R.string.social, composer7);
                    String load4 = StringResources.load(R.string.social_hint, composer7);
                    boolean socialEnabled = catalogLocal2.preferences.socialEnabled;
                    Modifier T = CommonUtils.testTag(ModifierCompanion.INSTANCE, "social");
                    // The switch handler is rebuilt when either the callback or the social state
                    // changes.
                    boolean changed5 = composer7.changed(function16) | composer7.changed(mutableStateHolder3);
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (changed5 || rememberedValue7 == ComposerEmpty.empty) {
                        rememberedValue7 = new WidgetAction(function16, mutableStateHolder3, 2);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    AppComponentsKt.mediumSize(load3, socialEnabled, (Function1) rememberedValue7, T, load4, false, composer7, 3072, 32);
                    ComposeUtils.divider(null, 0.0f, AppColors.divider, composer7, 0, 3);
                    String load5 = StringResources.load(R.string.account_and_keys, composer7);
                    Modifier T2 = CommonUtils.testTag(ModifierCompanion.INSTANCE, "openKeys");
                    boolean changed6 = composer7.changed(mutableStateHolder4);
                    Object rememberedValue8 = composer7.rememberedValue();
                    if (changed6 || rememberedValue8 == ComposerEmpty.empty) {
                        rememberedValue8 = new StateToggle(mutableStateHolder4, 8);
                        composer7.updateRememberedValue(rememberedValue8);
                    }
                    // The keys entry is given no subtitle; tapping it runs the remembered toggle.
                    AppComponentsKt.roundedShape(load5, T2, null, (Function0) rememberedValue8, 0L, null, null, composer7, 48, 116);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Variant 7 returns a Modifier rather than Unit: it adds a pointer handler to the
                // incoming modifier only while the text field can show its cursor.
                SolidBrush highlightColors = (SolidBrush) this.first;
                LegacyTextFieldState fieldState = (LegacyTextFieldState) this.second;
                TextFieldValue editValue = (TextFieldValue) this.third;
                long j3 = editValue.selection;
                OffsetMapping contextualLogger = (OffsetMapping) this.fourth;
                Modifier modifier8 = (Modifier) obj;
                Composer composer8 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer8.startReplaceableGroup(-84507373);
                // A new ResultHolder is made whenever this local flag changes value.
                boolean booleanValue = (Boolean) composer8.parent(LocalsHolder.localFlag);
                boolean changed7 = composer8.changed(booleanValue);
                Object rememberedValue9 = composer8.rememberedValue();
                Object obj6 = rememberedValue9;
                if (changed7 || rememberedValue9 == ComposerEmpty.empty) {
                    ResultHolder resultHolder = new ResultHolder(booleanValue);
                    composer8.updateRememberedValue(resultHolder);
                    obj6 = resultHolder;
                }
                ResultHolder resultHolder2 = (ResultHolder) obj6;
                // The brush color is compared with 16L; only a different value lets the handler be
                // added.
                boolean z = highlightColors.color != 16L;
                // All four conditions must hold: the focus local reports focus, the field is
                // focused, the selection is collapsed and the color test passed. Otherwise the
                // plain companion Modifier is returned.
                if (!((Boolean) ((FocusInfoImpl) composer8.parent(LocalsHolder.localFocusInfo)).focused.getValue()) || !fieldState.isFocused() || !TextRange.isCollapsed(j3) || !z) {
                    composer8.startReplaceableGroup(-705473241);
                    // Both exit paths call end twice, once for the branch group and once for the
                    // outer group opened at the start of this case.
                    composer8.end(false);
                    Modifier modifier9 = ModifierCompanion.INSTANCE;
                    composer8.end(false);
                    return modifier9;
                }
                composer8.startReplaceableGroup(-707487962);
                StyledText text = editValue.text;
                TextRange range = new TextRange(j3);
                boolean changed8 = composer8.changedInstance(resultHolder2);
                Object rememberedValue10 = composer8.rememberedValue();
                if (changed8 || rememberedValue10 == ComposerEmpty.empty) {
                    rememberedValue10 = new DeferredAction(21, null, resultHolder2);
                    composer8.updateRememberedValue(rememberedValue10);
                }
                // The effect is keyed on the text and selection range, so it restarts when either
                // changes.
                ComposeRenderer.runKeyedEffect(text, range, (Function2) rememberedValue10, composer8);
                // The pointer handler is rebuilt when any of its five inputs changes.
                boolean changed9 = composer8.changedInstance(resultHolder2) | composer8.changedInstance(contextualLogger) | composer8.changed(editValue) | composer8.changedInstance(fieldState) | composer8.changed(highlightColors);
                Object rememberedValue11 = composer8.rememberedValue();
                if (changed9 || rememberedValue11 == ComposerEmpty.empty) {
                    Concat concat = new Concat(resultHolder2, contextualLogger, editValue, fieldState, highlightColors, 4);
                    composer8.updateRememberedValue(concat);
                    rememberedValue11 = concat;
                }
                Modifier D = PointerModifiers.pointerHandler(modifier8, (Function1) rememberedValue11);
                composer8.end(false);
                composer8.end(false);
                return D;
            case 8:
                // Variant 8 draws one row of the update list for an item and its install progress.
                AppUpdateItem profileRequest = (AppUpdateItem) this.first;
                InstallProgress fetchRunner = (InstallProgress) this.second;
                String str7 = (String) this.third;
                UpdateLabels navigator = (UpdateLabels) this.fourth;
                Modifier modifier10 = (Modifier) obj;
                Composer composer9 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                modifier10.getClass();
                // Fills the modifier's change bits when the caller did not supply them.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer9.changed(modifier10) ? 4 : 2;
                }
                if (composer9.shouldSkip(intValue7 & 1, (intValue7 & 19) != 18)) {
                    AppRelease release = profileRequest.release;
                    boolean changed11 = composer9.changed(navigator) | composer9.changedInstance(profileRequest);
                    Object rememberedValue14 = composer9.rememberedValue();
                    if (changed11 || rememberedValue14 == ComposerEmpty.empty) {
                        rememberedValue14 = new Actions(navigator, profileRequest, 0);
                        composer9.updateRememberedValue(rememberedValue14);
                    }
                    // Shifting by 15 and masking with 458752 moves the modifier's bit values 2, 4
                    // and 8 to 65536, 131072 and 262144.
                    UpdateRowsKt.updateItemRow(release, fetchRunner, str7, (Function0) rememberedValue14, navigator, modifier10, composer9, (intValue7 << 15) & 458752);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any other variant draws an app card tagged mine: followed by the first field, so
                // a first field of x gives the tag mine:x.
                String str8 = (String) this.first;
                AppRelease appRelease2 = (AppRelease) this.second;
                NavigationController navigator2 = (NavigationController) this.third;
                Profile metadata2 = (Profile) this.fourth;
                Function2 function22 = (Function2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer10.changedInstance(function22) ? 4 : 2;
                }
                if (composer10.shouldSkip(intValue8 & 1, (intValue8 & 19) != 18)) {
                    Modifier T3 = CommonUtils.testTag(ModifierCompanion.INSTANCE, "mine:" + str8);
                    // The card's click action is rebuilt when the navigator or the release
                    // changes.
                    boolean changed10 = composer10.changed(navigator2) | composer10.changedInstance(appRelease2);
                    Object rememberedValue12 = composer10.rememberedValue();
                    if (changed10 || rememberedValue12 == ComposerEmpty.empty) {
                        rememberedValue12 = new ListingAction(navigator2, appRelease2, 1);
                        composer10.updateRememberedValue(rememberedValue12);
                    }
                    // Shifting by 27 and masking with 1879048192 places the Function2 argument's
                    // bit values 2, 4 and 8 at 268435456, 536870912 and 1073741824.
                    AppListItems.AppCard(appRelease2, (Function0) rememberedValue12, T3, false, metadata2, null, null, null, false, function22, composer10, (intValue8 << 27) & 1879048192, 488);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 6. The social state goes to fourth and the keys state to third, the reverse
     * of parameter order, matching how case 6 reads them.
     */
    public ProfileContentLambda(SettingsState catalogLocal, Function1 function1, MutableState socialState, MutableState keysState) {
        this.variant = 6;
        this.first = catalogLocal;
        this.second = function1;
        this.fourth = socialState;
        this.third = keysState;
    }

    /**
     * General form: the caller picks the variant and must supply the four objects in the types
     * that variant casts them to.
     */
    public ProfileContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
