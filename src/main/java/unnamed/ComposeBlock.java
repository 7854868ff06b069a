/*
 * Renders one of ten composable blocks from a single class. invoke reads kind, casts the three
 * captured values and the call arguments to the types that branch needs, and emits UI through the
 * Composer passed as the second argument. The branches cover a section pane, an action row, a
 * release details layout with security flags, two placeholder-backed text boxes, a status header,
 * an inline field, wallet settings rows, a stack item's trailing control and an update card. Most
 * branches first ask the composer whether to run and otherwise skip to the group's end; the stack
 * branch always composes. Remembered actions are kept in composer slots, so the same instance is
 * reused across recompositions until they are rebuilt.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.List;

/**
 * Composable content blocks that share one class; {@link #kind} picks the block and
 * {@link #primary}, {@link #secondary} and {@link #tertiary} hold its captured values.
 */
public final class ComposeBlock implements TriFunction {
    /**
     * Values 0 to 8 pick the matching case in invoke; any other value falls through to the update
     * card in the default branch.
     */
    public final int kind;
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;

    /** Stores the callback as {@link #secondary} and the second value as {@link #tertiary}. */
    public ComposeBlock(Object primary, Object tertiary, Function1 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /** The update row's block: the package name as {@link #tertiary}, the labels as {@link #secondary}. */
    public ComposeBlock(Object primary, String tertiary, UpdateLabels secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * General form: each argument goes to the field of the same name, unlike the two constructors
     * above, which take tertiary before secondary.
     */
    public ComposeBlock(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The first argument is the content lambda or list item, for the branches that take one; the
     * second is the Composer in every branch; the third, where used, is the Integer change mask.
     * Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // EMPTY is the sentinel that rememberedValue returns for an unused slot. The remember
        // steps below compare against it so that they build their action only on the first pass.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SectionState sectionState = (SectionState) this.primary;
                Function1 callback = (Function1) this.secondary;
                MutableState mutableValue = (MutableState) this.tertiary;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bit 0 of the mask is passed as is, and the second argument is false only when
                // the masked bits equal 16. For example, a mask of 16 gives 16 & 0x11 = 16, so the
                // second argument is false; a mask of 17 gives 17, so it is true. When
                // shouldExecute returns false, the whole block is skipped via skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    SectionContent content = sectionState.content;
                    Action onDismiss;
                    // Only dismissible sections get a dismiss action; otherwise SectionPane
                    // receives null and has nothing to call.
                    if (sectionState.options.dismissible) {
                        composer.startReplaceGroup(-278081510);
                        Object remembered = composer.rememberedValue();
                        // The StateAction wrapping mutableValue is built on the first composition
                        // only and then read back from the slot, so the same instance is passed on
                        // every recomposition.
                        if (remembered == empty) {
                            remembered = new StateAction(mutableValue, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        onDismiss = (Action) remembered;
                        composer.end(false);
                    } else {
                        // The empty group balances the dismissible branch, so both paths leave the
                        // composer with the same group structure under distinct keys.
                        composer.startReplaceGroup(-278057145);
                        composer.end(false);
                        onDismiss = null;
                    }
                    AppDetailSectionsKt.SectionPane(content, callback, null, onDismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ActionRowState rowState = (ActionRowState) this.primary;
                Action action = (Action) this.secondary;
                Action action2 = (Action) this.tertiary;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Only the row's status is passed on; the two captured actions go through
                    // unchanged.
                    AppDetailSectionsKt.ActionRow(rowState.status, action, action2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AppRelease app = (AppRelease) this.primary;
                InstallStatus installStatus = (InstallStatus) this.tertiary;
                Function1 callback2 = (Function1) this.secondary;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // The row's children are spaced 12 apart and centred vertically, and the row
                    // fills the full width.
                    SpacedAlignedArrangement rowSpacing = new SpacedAlignedArrangement(12.0f, true, new AlignmentLambda(9));
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, centerVertically, composer3, 48);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap localMap = composer3.currentLocalMap();
                    Modifier materialized = UiHelpers.materialize(composer3, rowModifier);
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    // On the first composition a layout node is created; on recomposition the
                    // existing node is reused, and the setters below refresh its measure policy,
                    // locals, key hash and modifier.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer3, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer3, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer3, boxedKeyHash);
                    NodeSetter nodeUpdate = NodeOps.UPDATE;
                    NodeUpdater.update(composer3, nodeUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer3, materialized);
                    // A blank version skips the update row but still opens a replace group, so the
                    // end(false) below always has a group to close.
                    if (!StringUtils.isBlank(app.version)) {
                        composer3.startReplaceGroup(-433817624);
                        AppComponentsKt.UpdateRow(app.version, CommonKt.testTag(companion, "releaseVersion"), null, installStatus, composer3, 48, 4);
                    } else {
                        composer3.startReplaceGroup(-433726329);
                    }
                    composer3.end(false);
                    String str;
                    // With no install status the label stays null; the null is then dropped from
                    // the meta line rather than printed.
                    if (installStatus == null) {
                        composer3.startReplaceGroup(-433566618);
                        composer3.end(false);
                        str = null;
                    } else {
                        composer3.startReplaceGroup(-433566617);
                        str = StringResources.stringResource(installStatus.labelRes, composer3);
                        composer3.end(false);
                    }
                    String[] parts = new String[2];
                    // The date prefers the release_created_at value in the JSON and falls back to
                    // createdAt. With a status label the meta reads date · label; with a null
                    // status only the date remains, because filterNotNull removes the null and the
                    // joiner adds no separator.
                    parts[0] = AppDetailSectionsKt.formatDate(app.json.optLong("release_created_at", app.createdAt));
                    parts[1] = str;
                    String meta = ListUtils.joinToString(ArrayUtils.filterNotNull(parts), " · ", null, null, null, 62);
                    long mutedText = AppColors.MUTED_TEXT;
                    ProvidableCompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle metaStyle = TextStyle.copy(((Typography) composer3.consume(typographyKey)).metaStyle, 0L, 0L, null, null, null, 0L, 0L, null, 16777151);
                    // The meta text takes weight 1 within the row, so it fills the space left
                    // beside the update row.
                    Texts.Text(meta, new WeightElement(1.0f, true), mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, metaStyle, composer3, 0, 24960, 110584);
                    // end(true) closes the row node opened by startReusableNode above, so the
                    // divider and column that follow are siblings of the row, not its children.
                    composer3.end(true);
                    long dividerColor = AppColors.DIVIDER;
                    UiHelpers.Divider(Paddings.paddingDefaults(companion, 0.0f, 4.0f, 1), 0.0f, dividerColor, composer3, 0, 2);
                    SpacedAlignedArrangement columnSpacing = new SpacedAlignedArrangement(12.0f, true, new AlignmentLambda(9));
                    Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, Alignments.START, composer3, 0);
                    int columnKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer3.currentLocalMap();
                    Modifier columnMaterialized = UiHelpers.materialize(composer3, columnModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer3, columnPolicy);
                    NodeUpdater.set(setLocals, composer3, columnLocalMap);
                    // Same node setup as the row, with the key hash step delegated to a helper.
                    Helpers.updateKeyHash(columnKeyHash, composer3, setKeyHash, composer3, nodeUpdate);
                    NodeUpdater.set(setModifier, composer3, columnMaterialized);
                    // Flags come from the security report only when one exists; otherwise an empty
                    // list is passed, and the flow row can still show the unverified state on its
                    // own.
                    List flags = AppDetailSectionsKt.hasSecurityReport(app) ? AppDetailSectionsKt.securityFlags(app) : EmptyList.INSTANCE;
                    // Any proof level other than Verified counts as unverified.
                    boolean unverified = app.verification() != ProofLevel.Verified;
                    composer3.startReplaceGroup(1718940144);
                    SpacedAlignedArrangement flagRowSpacing = new SpacedAlignedArrangement(8.0f, true, new AlignmentLambda(9));
                    SpacedAlignedArrangement flagColumnSpacing = new SpacedAlignedArrangement(8.0f, true, new AlignmentLambda(9));
                    // The flags and the unverified flag are captured in a remembered composable
                    // lambda that FlowRow renders, with 8 of spacing along both axes.
                    CommonKt.FlowRow(CommonKt.testTag(companion, "cardFlags"), flagRowSpacing, flagColumnSpacing, null, 0, 0, ComposableLambdas.rememberLambda(-289160456, new FlagsContent(flags, unverified), composer3), composer3, 1572870, 56);
                    composer3.end(false);
                    // The same hasSecurityReport check as for the flags picks between the report
                    // summary and details, and a plain no-report message in muted body text.
                    if (AppDetailSectionsKt.hasSecurityReport(app)) {
                        composer3.startReplaceGroup(1748382687);
                        AppDetailSectionsKt.SecurityReportSummary(AppDetailSectionsKt.securityReport(app), composer3, 0);
                        // The details receive the captured callback and a constant true.
                        AppDetailSectionsKt.SecurityReportDetails(app, callback2, true, composer3, 384, 0);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1748506501);
                        Texts.Text(StringResources.stringResource(R.string.no_security_report, composer3), null, mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(typographyKey)).bodyStyle, composer3, 0, 0, 131066);
                        composer3.end(false);
                    }
                    // Closes the column node opened above.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                TextStyle placeholderStyle = (TextStyle) this.tertiary;
                Function2 content = (Function2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // If bits 1 and 2 of the incoming mask are both clear, the content lambda's change
                // state is computed here: 4 when the instance changed, 2 otherwise. For example, a
                // mask of 0 with an unchanged lambda becomes 2, and 2 & 0x13 = 2, which is not 18,
                // so the block runs.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer4.changedInstance(content) ? 2 : 4;
                }
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x13) != 18)) {
                    Modifier boxModifier = Paddings.padding(companion, 12.0f, 11.0f);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int keyHash2 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer4.currentLocalMap();
                    Modifier materialized2 = UiHelpers.materialize(composer4, boxModifier);
                    NodeFactory constructor2 = NodeOps.CONSTRUCTOR;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(NodeOps.SET_MEASURE_POLICY, composer4, boxPolicy);
                    NodeUpdater.set(NodeOps.SET_LOCALS, composer4, localMap2);
                    Integer boxedKeyHash2 = keyHash2;
                    NodeUpdater.set(NodeOps.SET_KEY_HASH, composer4, boxedKeyHash2);
                    NodeUpdater.update(composer4, NodeOps.UPDATE);
                    NodeUpdater.set(NodeOps.SET_MODIFIER, composer4, materialized2);
                    // The placeholder shows only when the captured string is empty. That string is
                    // fixed at construction, so the placeholder only changes when a new block is
                    // built.
                    if (str.length() == 0) {
                        composer4.startReplaceGroup(-1463264191);
                        Texts.Text(str2, null, AppColors.PLACEHOLDER, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer4, 0, 0, 131066);
                    } else {
                        composer4.startReplaceGroup(-1463216141);
                    }
                    composer4.end(false);
                    // Content is emitted after the placeholder in the same top-start box, so both
                    // sit at the same corner and the content draws over the placeholder. Only bits
                    // 1 to 3 of the mask are forwarded.
                    content.invoke(composer4, intValue4 & 0xe);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                HeaderState headerState = (HeaderState) this.primary;
                String str3 = (String) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer6.shouldExecute(1 & intValue5, (intValue5 & 0x11) != 16)) {
                    // Dereferences headerState, so a null one throws NullPointerException before
                    // any text is drawn; only the captured string and modifier reach StatusText.
                    headerState.getClass();
                    StatusViews.StatusText(str3, modifier, composer6, 0, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String str4 = (String) this.primary;
                TextStyle placeholderStyle2 = (TextStyle) this.secondary;
                MutableState query = (MutableState) this.tertiary;
                Function2 content2 = (Function2) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= !composer7.changedInstance(content2) ? 2 : 4;
                }
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 0x13) != 18)) {
                    Modifier boxModifier2 = Paddings.paddingDefaults(companion, 12.0f, 0.0f, 2);
                    MeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(Alignments.CENTER_START, false);
                    int keyHash3 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap localMap3 = composer7.currentLocalMap();
                    Modifier materialized3 = UiHelpers.materialize(composer7, boxModifier2);
                    NodeFactory constructor3 = NodeOps.CONSTRUCTOR;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor3);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(NodeOps.SET_MEASURE_POLICY, composer7, boxPolicy2);
                    NodeUpdater.set(NodeOps.SET_LOCALS, composer7, localMap3);
                    Integer boxedKeyHash3 = keyHash3;
                    NodeUpdater.set(NodeOps.SET_KEY_HASH, composer7, boxedKeyHash3);
                    NodeUpdater.update(composer7, NodeOps.UPDATE);
                    NodeUpdater.set(NodeOps.SET_MODIFIER, composer7, materialized3);
                    // Reads the query state, so this check is redone whenever the query changes:
                    // the placeholder disappears as soon as the query is non-empty and returns
                    // when it is cleared.
                    if (((String) query.getValue()).length() == 0) {
                        composer7.startReplaceGroup(1117810775);
                        Texts.Text(str4, null, AppColors.PLACEHOLDER, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle2, composer7, 0, 0, 131066);
                    } else {
                        composer7.startReplaceGroup(1117858825);
                    }
                    composer7.end(false);
                    content2.invoke(composer7, intValue6 & 0xe);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String str5 = (String) this.primary;
                Function1 callback3 = (Function1) this.secondary;
                FieldState fieldState = (FieldState) this.tertiary;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    // The field uses muted text and the input style from the typography local. The
                    // callback handles edits, and fieldState supplies only its config.
                    CommonKt.InlineField(str5, AppColors.MUTED_TEXT, ((Typography) composer8.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).inputStyle, 0, 0, callback3, fieldState.config, true, 0.0f, 0L, Paddings.paddingDefaults(companion, 16.0f, 0.0f, 2), composer8, 12582912, 792);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                SettingsState settingsState = (SettingsState) this.primary;
                Action action3 = (Action) this.secondary;
                Action action4 = (Action) this.tertiary;
                Composer composer9 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer9.shouldExecute(1 & intValue8, (intValue8 & 0x11) != 16)) {
                    // Connected wallets get a status row, a divider and a disconnect row;
                    // otherwise a single connect row is shown.
                    if (settingsState.wallet.connected) {
                        composer9.startReplaceGroup(2076211605);
                        String title = StringResources.stringResource(R.string.wallet, composer9);
                        String subtitle = StringResources.stringResource(R.string.wallet_connected, composer9);
                        AppComponentsKt.SettingsRow(title, CommonKt.testTag(companion, "walletConnected"), subtitle, null, 0L, null, null, composer9, 1572912, 56);
                        UiHelpers.Divider(null, 0.0f, AppColors.DIVIDER, composer9, 0, 3);
                        // The disconnect row runs the captured secondary action.
                        AppComponentsKt.SettingsRow(StringResources.stringResource(R.string.wallet_disconnect, composer9), CommonKt.testTag(companion, "disconnectWallet"), null, action3, 0L, null, null, composer9, 1572912, 52);
                        composer9.end(false);
                    } else {
                        composer9.startReplaceGroup(2076964347);
                        String title2 = StringResources.stringResource(R.string.wallet_connect, composer9);
                        String subtitle2 = StringResources.stringResource(R.string.wallet_none, composer9);
                        // The connect row runs the captured tertiary action, so the two actions
                        // must be passed in this order.
                        AppComponentsKt.SettingsRow(title2, CommonKt.testTag(companion, "connectWallet"), subtitle2, action4, 0L, null, null, composer9, 48, 112);
                        composer9.end(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                StackState stackState = (StackState) this.primary;
                String str6 = (String) this.tertiary;
                Function1 callback4 = (Function1) this.secondary;
                // This branch takes the item from the first argument and never calls
                // shouldExecute, so it composes on every invocation.
                AppItem app2 = (AppItem) obj;
                Composer composer10 = (Composer) obj2;
                app2.getClass();
                String selectedId = stackState.selected.id;
                String appId = app2.id;
                // While the item is the selected one, a 20-sized spinner replaces the remove
                // button.
                if (CommonKt.equalsNullSafe(selectedId, appId)) {
                    composer10.startReplaceGroup(772956974);
                    StatusViews.Spinner(6, 0, composer10, SizeModifiers.size(companion, 20.0f));
                    composer10.end(false);
                } else {
                    composer10.startReplaceGroup(773082865);
                    Modifier removeModifier = CommonKt.testTag(companion, "removeFromStack:" + appId);
                    // Both checks are evaluated because of the non-short-circuit OR, which keeps
                    // the composer's change tracking in step. The RemoveAction is rebuilt when
                    // either the callback or the item changes, or when the slot is still empty.
                    boolean changed = composer10.changed(callback4) | composer10.changedInstance(app2);
                    Object remembered2 = composer10.rememberedValue();
                    if (changed || remembered2 == empty) {
                        remembered2 = new RemoveAction(1, app2, callback4);
                        composer10.updateRememberedValue(remembered2);
                    }
                    // The test tag carries the item id, for example removeFromStack:abc for id
                    // abc, so each row's button can be found separately.
                    AppComponentsKt.IconActionButton(R.drawable.ic_close, str6, (Action) remembered2, removeModifier, ButtonVariant.Ghost, composer10, 24576);
                    composer10.end(false);
                }
                return unit;
            }
            default: {
                UpdateEntry entry = (UpdateEntry) this.primary;
                String str7 = (String) this.tertiary;
                UpdateLabels updatesModel = (UpdateLabels) this.secondary;
                Function2 content3 = (Function2) obj;
                Composer composer11 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= !composer11.changedInstance(content3) ? 2 : 4;
                }
                if (composer11.shouldExecute(intValue9 & 1, (intValue9 & 0x13) != 18)) {
                    AppRelease entryApp = entry.app;
                    String entryLabel = entry.label;
                    // Tags each card with update: plus the package name from tertiary, for example
                    // update:com.example for that package.
                    Modifier cardModifier = CommonKt.testTag(companion, "update:" + str7);
                    // The click action is rebuilt when the labels or the entry change, and
                    // otherwise reused from the slot.
                    boolean changed2 = composer11.changed(updatesModel) | composer11.changedInstance(entry);
                    Object remembered3 = composer11.rememberedValue();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new UpdateClick(updatesModel, entry, 1);
                        composer11.updateRememberedValue(remembered3);
                    }
                    // Bits 1 to 3 of the mask are moved to bits 28 to 30 and merged with fixed
                    // flags. For example, a mask of 4 gives 4 << 27 = 0x20000000, and OR 0x6000c00
                    // gives 0x26000c00.
                    AppListItems.AppCard(entryApp, (Action) remembered3, cardModifier, true, null, null, entryLabel, null, false, content3, composer11, intValue9 << 27 & 0x70000000 | 0x6000c00, 176);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
