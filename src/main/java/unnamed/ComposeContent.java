/*
 * One TriFunction class holds nine composable bodies, and the switchId set at construction picks
 * the one that invoke runs: cases 0 to 7 have their own body, and any other id runs the default
 * action-button body. Each body casts the five captures and the three call arguments (a scope or
 * content receiver, the Composer, an int of change flags). It lets composer.shouldExecute skip it
 * and otherwise emits rows, cards, chips and text. Click handlers are cached in remembered slots
 * and rebuilt only when their inputs change. Case 7 nests this class with id 8 for its action
 * buttons.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeContent implements TriFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 7 have their own case, and any other value, such
     * as the 8 passed by case 7, runs the default branch.
     */
    public final int switchId;
    /**
     * The meaning of capture0 to capture4 depends on switchId. invoke casts them without checks,
     * so a constructor call whose argument order does not match the chosen case fails with
     * ClassCastException when the content is composed.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Builds the case 5 stack item. function0 goes into capture3 and str into capture2, which is
     * the order case 5 casts them back in.
     */
    public ComposeContent(StackRecord stackRecord, LoadedPage loadedPage, Function0 function0, String str, Function1 function1) {
        this.switchId = 5;
        this.capture0 = stackRecord;
        this.capture1 = loadedPage;
        this.capture3 = function0;
        this.capture2 = str;
        this.capture4 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            // Builds a padded full-width row: leadingContent first, then a weighted box holding an
            // optional caption and the slot content, then an optional trailing slot.
            case 0: {
                ComposableLambdaImpl leadingContent = (ComposableLambdaImpl) this.capture0;
                Function2 function2 = (Function2) this.capture1;
                String str = (String) this.capture2;
                String str2 = (String) this.capture3;
                TextStyle textStyle = (TextStyle) this.capture4;
                Function2 function22 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Integer zero = 0;
                function22.getClass();
                // When neither bit 2 nor bit 4 is set, the caller gave no change information for
                // function22, so it is worked out here: 4 if the instance changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(function22) ? 4 : 2;
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear.
                // For example, 18 (16|2) lets the body skip, while 20 (16|4) runs it.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Modifier rowModifier = DatabaseCloser.padding(ModifierFactory.fillWidth, 12.0f, 0.0f, 2);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    // The row spaces its children 8 units apart and centres them vertically.
                    RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(9)), alignment, composer, 48);
                    // The key hash, composition locals and materialized modifier are read before
                    // startNode and then written into the node by the setters below.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localScope = composer.currentCompositionLocalScope();
                    Modifier materialized = RememberHelper.materialize(composer, rowModifier);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory noopNode = ComposeNodeNames.noop;
                    // The row node is either created when the composer is inserting or reused
                    // otherwise. Its policy, locals, key hash, reconcile step and modifier are
                    // then applied before any child content runs. The last endGroup(true) in this
                    // branch closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(noopNode);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setCompositionLocals = ComposeNodeNames.setCompositionLocals;
                    NodeUpdater.set(setCompositionLocals, composer, localScope);
                    Integer keyHashValue = keyHash;
                    NodeSetter setCompositeKeyHash = ComposeNodeNames.setCompositeKeyHash;
                    NodeUpdater.set(setCompositeKeyHash, composer, keyHashValue);
                    NodeSetter reconcileAction = ComposeNodeNames.reconcileAction;
                    NodeUpdater.reconcile(composer, reconcileAction);
                    NodeSetter setModifier = ComposeNodeNames.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // leadingContent is emitted first in the row, ahead of the weighted box.
                    leadingContent.invoke(composer, zero);
                    // A weight of 1 with fill set makes the box take the row width left over after
                    // leadingContent and the trailing slot.
                    WeightElement fillModifier = new WeightElement(1.0f, true);
                    MeasurePolicy boxPolicy = BoxDefaults.rememberBox(Alignments.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap boxLocalScope = composer.currentCompositionLocalScope();
                    Modifier boxMaterialized = RememberHelper.materialize(composer, fillModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(noopNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setCompositionLocals, composer, boxLocalScope);
                    // Receives the same key hash, key-hash setter and reconcile action that the
                    // row applied in separate calls.
                    Helpers.emitTwoKeys(boxKeyHash, composer, setCompositeKeyHash, composer, reconcileAction);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    // When str is empty, str2 is drawn as caption-coloured text in its own group.
                    // Otherwise an empty group with a different key is emitted, so both paths
                    // leave one group in this position.
                    if (str.length() == 0) {
                        composer.startGroup(-1372046813);
                        TextComposables.text(str2, null, TypeDefaults.captionColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1371920240);
                        composer.endGroup(false);
                    }
                    // function22 receives only its own flag bits (intValue & 14), not the skip
                    // bits 1 and 16.
                    function22.invoke(composer, Integer.valueOf(intValue & 14));
                    // Closes the box node. The trailing slot below is placed in the row, beside
                    // the box.
                    composer.endGroup(true);
                    // The trailing slot may be null. In that case only an empty group is emitted,
                    // under a key different from the non-null path.
                    if (function2 == null) {
                        composer.startGroup(-987482867);
                    } else {
                        composer.startGroup(-2110064268);
                        function2.invoke(composer, zero);
                    }
                    composer.endGroup(false);
                    // Closes the row node opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Flow content made of a body-coloured heading followed by one clickable
            // avatar-and-name item per TrustEntry, with a comma after every item except the last.
            case 1: {
                String str3 = (String) this.capture2;
                TextStyle textStyle2 = (TextStyle) this.capture4;
                List list = (List) this.capture0;
                Schema schema = (Schema) this.capture1;
                Function1 function12 = (Function1) this.capture3;
                FlowScope flowScope = (FlowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                flowScope.getClass();
                // Unlike cases 0 and the default, the flags are not supplemented here, so the
                // caller's bits decide skipping directly.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.text(str3, null, TypeDefaults.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 131066);
                    Iterator iterator = list.iterator();
                    int i3 = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int i4 = i3 + 1;
                        // The counter only goes negative after more than Integer.MAX_VALUE items
                        // have been iterated. The helper then throws, and the throw null is never
                        // reached.
                        if (i3 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        TrustEntry trustEntry = (TrustEntry) next;
                        Map fields = schema.fields;
                        String str4 = trustEntry.key;
                        String str5 = trustEntry.label;
                        Profile profile = (Profile) fields.get(str4);
                        // The entry's own label is replaced with displayNameOrTruncated(key,
                        // profile) whenever a profile exists for the key or the label is blank.
                        // For example, label "" with no profile still gets the key-based name.
                        if (profile != null || StringUtils.isBlankString(str5)) {
                            str5 = ComposeUtils2.displayNameOrTruncated(str4, profile);
                        }
                        VerticalAlignment alignment = Alignments.centerVertically;
                        // Each entry gets an outer start-aligned row that holds the clickable item
                        // and, when needed, its comma.
                        RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(Arrangements.start, alignment, composer2, 48);
                        int keyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap localScope = composer2.currentCompositionLocalScope();
                        Modifier materialized = RememberHelper.materialize(composer2, ModifierCompanion.INSTANCE);
                        ComposeNodeCompanion.companion.getClass();
                        NodeFactory noopNode = ComposeNodeNames.noop;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(noopNode);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                        NodeSetter setCompositionLocals = ComposeNodeNames.setCompositionLocals;
                        NodeUpdater.set(setCompositionLocals, composer2, localScope);
                        Integer keyHashValue = keyHash;
                        NodeSetter setCompositeKeyHash = ComposeNodeNames.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer2, keyHashValue);
                        NodeSetter reconcileAction = ComposeNodeNames.reconcileAction;
                        NodeUpdater.reconcile(composer2, reconcileAction);
                        NodeSetter setModifier = ComposeNodeNames.setModifier;
                        NodeUpdater.set(setModifier, composer2, materialized);
                        // Avatar and name inside the clickable item sit 4 units apart.
                        SpacedAlignedArrangement spacedAlignedArrangement2 = new SpacedAlignedArrangement(4.0f, true, new ErrorLogger(9));
                        RoundedShape roundedShape = RoundedShapes.full;
                        // The clip to the fully rounded shape comes before clickable, so the click
                        // area follows the rounded outline.
                        Modifier clip = DrawModifiers.clip(ModifierCompanion.INSTANCE, roundedShape);
                        ClickOptions clickOptions = new ClickOptions(0);
                        // The ItemClickAction is rebuilt only when function12 or the entry
                        // changes, or when no value has been remembered yet. Otherwise the cached
                        // instance is reused across recompositions.
                        boolean changed = composer2.changed(function12) | composer2.changedInstance(trustEntry);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == ComposerEmpty.Empty) {
                            remembered = new ItemClickAction(function12, trustEntry, 5);
                            composer2.updateRememberedValue(remembered);
                        }
                        // The test tag is "trustPerson:" plus the entry key, for example
                        // "trustPerson:abc" for key "abc".
                        Modifier itemModifier = CommonUtils.testTag(CoroutineHelpers.clickable(clip, false, null, clickOptions, (Function0) remembered, 11), "trustPerson:" + str4);
                        RowMeasurePolicy itemPolicy = RowMeasure.measurePolicy(spacedAlignedArrangement2, alignment, composer2, 48);
                        int itemKeyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap itemLocalScope = composer2.currentCompositionLocalScope();
                        Modifier itemMaterialized = RememberHelper.materialize(composer2, itemModifier);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(noopNode);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, itemPolicy);
                        NodeUpdater.set(setCompositionLocals, composer2, itemLocalScope);
                        Helpers.emitTwoKeys(itemKeyHash, composer2, setCompositeKeyHash, composer2, reconcileAction);
                        NodeUpdater.set(setModifier, composer2, itemMaterialized);
                        String str7 = trustEntry.key;
                        // Without a profile, the name and icon passed to AuthorDisplay.render are
                        // null, and the key alone is supplied.
                        String str8 = profile != null ? profile.name : null;
                        String str9 = profile != null ? profile.icon : null;
                        // The avatar is sized 20 units and clipped to the same fully rounded shape
                        // as the item.
                        AuthorDisplay.render(str7, str8, null, DrawModifiers.clip(ModifierFactory.size(ModifierCompanion.INSTANCE, 20.0f), roundedShape), str9, composer2, 384);
                        TextComposables.text(str5, null, TypeDefaults.labelColor, 0L, FontWeights.labelWeight, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer2, 1572864, 24960, 110522);
                        // Closes the clickable item row. The comma that follows is emitted in the
                        // outer row.
                        composer2.endGroup(true);
                        // A comma follows every entry except the last. In a three-item list,
                        // indexes 0 and 1 get one and index 2 does not, and the last item gets an
                        // empty group instead.
                        if (i3 < list.size() - 1) {
                            composer2.startGroup(1539163337);
                            TextComposables.text(",", null, TypeDefaults.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 0, 131066);
                        } else {
                            composer2.startGroup(469462594);
                        }
                        composer2.endGroup(false);
                        // Closes the outer row for this entry. The index then advances.
                        composer2.endGroup(true);
                        i3 = i4;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Search results column: app cards, then stack sections, then developer sections. Each
            // item sits in a keyed group with a string key, so items keep their remembered state
            // when list order changes.
            case 2: {
                Iterable list2 = (List) this.capture0;
                CatalogState catalogState = (CatalogState) this.capture1;
                Function1 function13 = (Function1) this.capture2;
                Function1 function14 = (Function1) this.capture3;
                Function1 function15 = (Function1) this.capture4;
                ColumnLayoutScope layoutScope2 = (ColumnLayoutScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                layoutScope2.getClass();
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer3.startGroup(791031588);
                    for (AppRelease appRelease : (Iterable<AppRelease>) list2) {
                        // Items are keyed by "search:" plus appId. Two releases with the same
                        // appId would share a key.
                        composer3.startKeyed(1837940154, "search:" + appRelease.appId);
                        String pubkey = appRelease.getPubkey();
                        // The publisher profile is looked up only when the release has a pubkey;
                        // otherwise the card gets null.
                        Profile profile2 = pubkey != null ? (Profile) catalogState.infoMap.get(pubkey) : null;
                        Modifier resultModifier = CommonUtils.testTag(ModifierCompanion.INSTANCE, "searchResult:" + appRelease.appId);
                        // The click action is rebuilt when function13 or the release changes, or
                        // when no value has been remembered yet.
                        boolean changedInstance = composer3.changed(function13) | composer3.changedInstance(appRelease);
                        Object obj7 = composer3.rememberedValue();
                        if (changedInstance || obj7 == ComposerEmpty.Empty) {
                            obj7 = new ReleaseAction(0, appRelease, function13);
                            composer3.updateRememberedValue(obj7);
                        }
                        AppListItems.AppCard(appRelease, (Function0) obj7, resultModifier, false, profile2, null, null, null, false, null, composer3, 0, 1000);
                        composer3.endGroup(false);
                    }
                    composer3.endGroup(false);
                    composer3.startGroup(791045166);
                    // Stacks come from catalogState.searchStacks, not from the captured list, and
                    // each section receives the whole apps map for its entries.
                    for (StackRecord stackRecord : (List<StackRecord>) catalogState.searchStacks) {
                        // The group key uses eventId, while the test tag below uses identifier.
                        composer3.startKeyed(322744292, "searchStack:".concat(stackRecord.eventId));
                        Map map = catalogState.apps;
                        boolean changedInstance2 = composer3.changed(function14) | composer3.changedInstance(stackRecord);
                        Object obj8 = composer3.rememberedValue();
                        if (changedInstance2 || obj8 == ComposerEmpty.Empty) {
                            obj8 = new ActionRunner(function14, stackRecord, 1);
                            composer3.updateRememberedValue(obj8);
                        }
                        TextStyleUtilsKt.StackSection(stackRecord, map, (Function0) obj8, CommonUtils.testTag(ModifierCompanion.INSTANCE, "searchStack:" + stackRecord.identifier), 0.0f, composer3, 0);
                        composer3.endGroup(false);
                    }
                    composer3.endGroup(false);
                    // Developer keys are looked up in infoMap directly, so a key with no entry
                    // yields a null profile.
                    for (String str10 : (List<String>) catalogState.searchDevelopers) {
                        composer3.startKeyed(-2058235593, "searchDeveloper:" + str10);
                        Profile profile3 = (Profile) catalogState.infoMap.get(str10);
                        // Here the remembered action is keyed on the developer string's equality
                        // rather than on instance identity.
                        boolean changed = composer3.changed(function15) | composer3.changed(str10);
                        Object obj9 = composer3.rememberedValue();
                        if (changed || obj9 == ComposerEmpty.Empty) {
                            obj9 = new ItemClickAction(function15, str10, 6);
                            composer3.updateRememberedValue(obj9);
                        }
                        TextStyleUtilsKt.DeveloperSection(str10, profile3, (Function0) obj9, CommonUtils.testTag(ModifierCompanion.INSTANCE, "searchDeveloper:" + str10), 0.0f, composer3, 0);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Flow of filter chips: one removable chip per active ServiceType, an optional
            // removable hide-installed chip, and a final chip that opens the filter picker.
            case 3: {
                Iterable list3 = (List) this.capture0;
                Boolean bool = (Boolean) this.capture1;
                Function0 function02 = (Function0) this.capture2;
                Function0 function03 = (Function0) this.capture3;
                Function1 function16 = (Function1) this.capture4;
                FlowScope layoutScope3 = (FlowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Every removable chip shows the close icon. Only the final filters chip uses the
                // chevron.
                Integer closeIcon = R.drawable.ic_close;
                layoutScope3.getClass();
                if (composer4.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer4.startGroup(-1214063777);
                    Iterator iterator = list3.iterator();
                    while (iterator.hasNext()) {
                        Object[] args = new Object[1];
                        ServiceType filter = (ServiceType) iterator.next();
                        // The same label is used both as the chip text and as the argument of the
                        // remove_filter description string.
                        String filterLabel = FilterLabels.label(filter);
                        args[0] = filterLabel;
                        String description = StringResources.formatStringResource(R.string.remove_filter, args, composer4);
                        boolean changed2 = composer4.changed(description);
                        Object obj10 = composer4.rememberedValue();
                        // The semantics lambda holding the formatted description is rebuilt only
                        // when that description text changes.
                        if (changed2 || obj10 == ComposerEmpty.Empty) {
                            obj10 = new KeyLambda(description, 23);
                            composer4.updateRememberedValue(obj10);
                        }
                        // The test tag is "filter:" plus the enum name, so each ServiceType
                        // constant gets a distinct tag.
                        Modifier filterModifier = CommonUtils.testTag(Semantics.semantics(ModifierCompanion.INSTANCE, false, (Function1) obj10), "filter:" + filter.name());
                        // The remove action is keyed on function16 and the filter's ordinal.
                        boolean changed3 = composer4.changed(function16) | composer4.changed(filter.ordinal());
                        Object obj11 = composer4.rememberedValue();
                        if (changed3 || obj11 == ComposerEmpty.Empty) {
                            obj11 = new DelegatingAction(function16, filter, 1);
                            composer4.updateRememberedValue(obj11);
                        }
                        AppComponentsKt.FilterChip(filterLabel, (Function0) obj11, filterModifier, true, null, closeIcon, composer4, 3072, 16);
                    }
                    composer4.endGroup(false);
                    // equalsNullSafe treats a null bool as not TRUE, so the hide-installed chip
                    // appears only when bool is exactly Boolean.TRUE.
                    if (CommonUtils.equalsNullSafe(bool, Boolean.TRUE)) {
                        composer4.startGroup(1019301490);
                        Object[] args = new Object[1];
                        String hideInstalled = StringResources.stringResource(R.string.hide_installed, composer4);
                        args[0] = hideInstalled;
                        String description = StringResources.formatStringResource(R.string.remove_filter, args, composer4);
                        boolean changed4 = composer4.changed(description);
                        Object obj12 = composer4.rememberedValue();
                        if (changed4 || obj12 == ComposerEmpty.Empty) {
                            obj12 = new KeyLambda(description, 24);
                            composer4.updateRememberedValue(obj12);
                        }
                        AppComponentsKt.FilterChip(hideInstalled, function02, CommonUtils.testTag(Semantics.semantics(ModifierCompanion.INSTANCE, false, (Function1) obj12), "filter:installed"), true, null, closeIcon, composer4,
                                3072, 16);
                        composer4.endGroup(false);
                    } else {
                        // The empty group with its own key keeps the slot structure the same size
                        // whether or not the chip is shown.
                        composer4.startGroup(1019833884);
                        composer4.endGroup(false);
                    }
                    // This chip's third boolean argument is false, unlike the removable chips, and
                    // function03 is its action.
                    AppComponentsKt.FilterChip(StringResources.stringResource(R.string.filters, composer4), function03, CommonUtils.testTag(ModifierCompanion.INSTANCE, "openFilters"), false, null,
                            R.drawable.ic_chevron_down, composer4, 384, 24);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Key management column: the current key as a card, optional back-up and restore
            // cards, then copy and paste cards separated by muted dividers.
            case 4: {
                KeyScreenState keyScreenState = (KeyScreenState) this.capture0;
                Function0 function04 = (Function0) this.capture1;
                Function0 function05 = (Function0) this.capture2;
                Function0 function06 = (Function0) this.capture3;
                Function0 function07 = (Function0) this.capture4;
                ColumnLayoutScope layoutScope4 = (ColumnLayoutScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue = (Integer) obj3;
                layoutScope4.getClass();
                if (composer5.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    KeyInfo keyInfo = keyScreenState.keyInfo;
                    // Keys of 20 characters or fewer are shown in full. A 21-character key becomes
                    // 12 characters plus "…" plus 6 characters, 19 in total.
                    String str11 = keyInfo.value;
                    // While inProgress is true, the back-up and restore cards receive a null
                    // action, but the copy and paste cards keep theirs.
                    boolean inProgress = keyInfo.inProgress;
                    // Long keys are shortened to their first 12 and last 6 characters.
                    AppComponentsKt.ItemCard(str11.length() > 20 ? Helpers.concatThree(StringUtils.take(12, str11), "…", StringUtils.takeLast(6, str11)) : str11, null,
                            StringResources.stringResource(R.string.device_key_subtitle, composer5), null, 0L, null, null, composer5, 1572864, 58);
                    // The back-up and restore cards appear only when a backup key exists and
                    // restoreOptions.available is true. Otherwise an empty group keeps the
                    // structure.
                    if (keyScreenState.backupKey != null && keyScreenState.restoreOptions.available) {
                        composer5.startGroup(1993416672);
                        long mutedColor = TypeDefaults.mutedColor;
                        RememberHelper.divider(null, 0.0f, mutedColor, composer5, 0, 3);
                        String backUpTitle = StringResources.stringResource(R.string.back_up_key, composer5);
                        String backUpHint = StringResources.stringResource(R.string.back_up_key_hint, composer5);
                        // A null action is what the card receives while an operation runs.
                        Function0 backUpAction = inProgress ? null : function04;
                        AppComponentsKt.ItemCard(backUpTitle, CommonUtils.testTag(ModifierCompanion.INSTANCE, "backUpKey"), backUpHint, backUpAction, 0L, null, null, composer5, 48, 112);
                        RememberHelper.divider(null, 0.0f, mutedColor, composer5, 0, 3);
                        String restoreTitle = StringResources.stringResource(R.string.restore_from_signer, composer5);
                        Function0 restoreAction = inProgress ? null : function05;
                        AppComponentsKt.ItemCard(restoreTitle, CommonUtils.testTag(ModifierCompanion.INSTANCE, "restoreFromSigner"), null, restoreAction, 0L, null, null, composer5, 48, 116);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(1994196043);
                        composer5.endGroup(false);
                    }
                    // The copy and paste cards are always emitted, after one more divider.
                    long mutedColor = TypeDefaults.mutedColor;
                    RememberHelper.divider(null, 0.0f, mutedColor, composer5, 0, 3);
                    String stringResource = StringResources.stringResource(R.string.copy_key, composer5);
                    String copyHint = StringResources.stringResource(R.string.copy_key_hint, composer5);
                    AppComponentsKt.ItemCard(stringResource, CommonUtils.testTag(ModifierCompanion.INSTANCE, "copyKey"), copyHint, function06, 0L, null, null, composer5, 1572912, 48);
                    RememberHelper.divider(null, 0.0f, mutedColor, composer5, 0, 3);
                    AppComponentsKt.ItemCard(StringResources.stringResource(R.string.paste_key, composer5), CommonUtils.testTag(ModifierCompanion.INSTANCE, "pasteKey"), null, function07, 0L, null, null, composer5, 48, 116);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A single stack item drawn by AppCardItem, tagged "stack:" plus identifier. Its
            // remembered content lambda captures the stack, the page, str12 and function17.
            case 5: {
                StackRecord stackRecord2 = (StackRecord) this.capture0;
                LoadedPage loadedPage = (LoadedPage) this.capture1;
                // capture3 holds the Function0 and capture2 the String, matching the dedicated
                // constructor's assignment.
                Function0 function08 = (Function0) this.capture3;
                String str12 = (String) this.capture2;
                Function1 function17 = (Function1) this.capture4;
                ListItemScope itemScope = (ListItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                if (composer6.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // rememberLambda with a fixed key keeps one ComposeContentLambda instance in
                    // this position across recompositions.
                    AppCardsKt.AppCardItem(stackRecord2, loadedPage.apps, CommonUtils.testTag(ModifierCompanion.INSTANCE, "stack:" + stackRecord2.identifier), null, true, function08,
                            ComposableLambdas.rememberLambda(152856917, new ComposeContentLambda(stackRecord2, loadedPage, str12, function17), composer6), null, 0.0f, false, false, composer6, 102236160, 0,
                            7736);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Stack rename row. The boolean state in capture2 switches between a text field with a
            // Save button and a plain rename link.
            case 6: {
                MutableState mutableStateHolder = (MutableState) this.capture0;
                StackRecord stackRecord3 = (StackRecord) this.capture1;
                MutableState mutableStateHolder2 = (MutableState) this.capture2;
                LoadedPage loadedPage2 = (LoadedPage) this.capture3;
                Function1 function18 = (Function1) this.capture4;
                ListItemScope itemScope2 = (ListItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope2.getClass();
                if (composer7.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // getValue is read during composition, so changing this boolean state
                    // recomposes the branch.
                    if ((Boolean) mutableStateHolder2.getValue()) {
                        composer7.startGroup(145108110);
                        VerticalAlignment alignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(9)), alignment, composer7, 48);
                        int keyHash = Long.hashCode(composer7.compositeKeyHash);
                        CompositionLocalMap localScope = composer7.currentCompositionLocalScope();
                        Modifier materialized = RememberHelper.materialize(composer7, ModifierCompanion.INSTANCE);
                        ComposeNodeCompanion.companion.getClass();
                        NodeFactory noopNode = ComposeNodeNames.noop;
                        composer7.startNode();
                        if (composer7.inserting) {
                            composer7.createNode(noopNode);
                        } else {
                            composer7.useNode();
                        }
                        NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer7, rowPolicy);
                        NodeUpdater.set(ComposeNodeNames.setCompositionLocals, composer7, localScope);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer7, keyHashValue);
                        NodeUpdater.reconcile(composer7, ComposeNodeNames.reconcileAction);
                        NodeUpdater.set(ComposeNodeNames.setModifier, composer7, materialized);
                        // The field shows the current text state, and the remembered
                        // StateUpdateAction writes edits back into that same state.
                        String str14 = (String) mutableStateHolder.getValue();
                        String stringResource3 = StringResources.stringResource(R.string.stack_name, composer7);
                        // A weight of 1 lets the name field fill the row beside the fixed
                        // 44-unit-high Save button.
                        Modifier nameModifier = CommonUtils.testTag(new WeightElement(1.0f, true), "stackName");
                        boolean changed5 = composer7.changed(mutableStateHolder);
                        Object obj15 = composer7.rememberedValue();
                        if (changed5 || obj15 == ComposerEmpty.Empty) {
                            obj15 = new StateUpdateAction(mutableStateHolder, 15);
                            composer7.updateRememberedValue(obj15);
                        }
                        RememberHelper.textField(str14, (Function1) obj15, stringResource3, nameModifier, 1, 0, 0, false, composer7, 24576, 224);
                        String stringResource4 = StringResources.stringResource(R.string.save, composer7);
                        // Save is enabled only when the typed name is not blank and no
                        // pendingAction is set. It shows loading only when pendingAction equals
                        // "+rename". So "+rename" both disables and loads, while any other pending
                        // action only disables.
                        boolean enabled = !StringUtils.isBlankString((String) mutableStateHolder.getValue()) && loadedPage2.status.pendingAction == null;
                        boolean loading = CommonUtils.equalsNullSafe(loadedPage2.status.pendingAction, "+rename");
                        Modifier saveModifier = CommonUtils.testTag(ModifierFactory.height(ModifierCompanion.INSTANCE, 44.0f), "saveStackName");
                        boolean changed6 = composer7.changed(function18) | composer7.changed(mutableStateHolder);
                        Object obj16 = composer7.rememberedValue();
                        if (changed6 || obj16 == ComposerEmpty.Empty) {
                            // The save action is rebuilt when either function18 or the name state
                            // changes.
                            obj16 = new SaveAction(function18, mutableStateHolder, 5);
                            composer7.updateRememberedValue(obj16);
                        }
                        AppComponentsKt.ButtonRow(stringResource4, (Function0) obj16, saveModifier, null, enabled, loading, null, null, null, composer7, 0, 456);
                        // Closes the row node, then the group of the text-field path.
                        composer7.endGroup(true);
                        composer7.endGroup(false);
                    } else {
                        composer7.startGroup(146082037);
                        String stringResource2 = StringResources.stringResource(R.string.rename, composer7);
                        // The rename action captures the stack and both states, so it is rebuilt
                        // if any of the three changes.
                        boolean changed4 = composer7.changed(mutableStateHolder) | composer7.changedInstance(stackRecord3) | composer7.changed(mutableStateHolder2);
                        Object obj14 = composer7.rememberedValue();
                        if (changed4 || obj14 == ComposerEmpty.Empty) {
                            obj14 = new MultiActionTask(stackRecord3, mutableStateHolder, mutableStateHolder2, 23);
                            composer7.updateRememberedValue(obj14);
                        }
                        AppComponentsKt.NoteText(stringResource2, (Function0) obj14, CommonUtils.testTag(ModifierCompanion.INSTANCE, "renameStack"), false, composer7, 384);
                        composer7.endGroup(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // My-apps column: one entry per release, then one row per uninstall entry. A release
            // with no update and not installable gets a plain card; otherwise it gets an app row
            // with an action button.
            case 7: {
                Iterable list4 = (List) this.capture0;
                MyAppsState appsState = (MyAppsState) this.capture2;
                Map map3 = (Map) this.capture3;
                NostrUiState clickHandler = (NostrUiState) this.capture4;
                Function2 function19 = (Function2) this.capture1;
                ColumnLayoutScope layoutScope5 = (ColumnLayoutScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue = (Integer) obj3;
                layoutScope5.getClass();
                if (composer8.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer8.startGroup(573369979);
                    for (AppRelease appRelease : (Iterable<AppRelease>) list4) {
                        // Each release is keyed by "mine:" plus appId, which keeps its remembered
                        // click actions attached to that app.
                        composer8.startKeyed(535311207, "mine:" + appRelease.appId);
                        String str15 = appRelease.appId;
                        // Both lookups use appId: installJobs gives any download job, and map3
                        // gives an available update, if either exists.
                        DownloadInfo installJob = (DownloadInfo) appsState.installJobs.get(str15);
                        AppRelease updateInfo = (AppRelease) map3.get(str15);
                        List list5 = appsState.installableApps;
                        // installable becomes true when any release in installableApps has the
                        // same appId. A null or empty list leaves it false.
                        boolean installable = false;
                        if (list5 != null && !list5.isEmpty()) {
                            Iterator iterator = list5.iterator();
                            while (iterator.hasNext()) {
                                if (CommonUtils.equalsNullSafe(((AppRelease) iterator.next()).appId, str15)) {
                                    installable = true;
                                    break;
                                }
                            }
                        }
                        // The profile is resolved once and shared by the plain card and the row's
                        // helper content.
                        Profile profile = CatalogUi.findProfile(appsState.infoMap, appRelease);
                        // Only apps with neither an update nor an installable release take the
                        // plain-card path, and its click runs OpenAppAction.
                        if (updateInfo == null && !installable) {
                            composer8.startGroup(-583844931);
                            Modifier mineModifier = CommonUtils.testTag(ModifierCompanion.INSTANCE, "mine:" + str15);
                            boolean changedInstance7 = composer8.changed(clickHandler) | composer8.changedInstance(appRelease);
                            Object obj19 = composer8.rememberedValue();
                            if (changedInstance7 || obj19 == ComposerEmpty.Empty) {
                                obj19 = new OpenAppAction(clickHandler, appRelease, 0);
                                composer8.updateRememberedValue(obj19);
                            }
                            AppListItems.AppCard(appRelease, (Function0) obj19, mineModifier, false, profile, null, null, null, false, null, composer8, 0, 1000);
                            composer8.endGroup(false);
                        } else {
                            composer8.startGroup(-584894529);
                            // The button label is update_app when an update exists, else install.
                            String actionLabel = StringResources.stringResource(updateInfo != null ? R.string.update_app : R.string.install, composer8);
                            // Only keep a job that is still running, has finished, or targets this package.
                            if (installJob != null) {
                                // For example, an inactive job in neither Failed nor Done whose
                                // packageName does not match the release's package is set to null
                                // before the button content captures it.
                                if (!installJob.isActive()) {
                                    InstallState state = installJob.state;
                                    if (state != InstallState.Failed && state != InstallState.Done && !StringPredicates.matches(installJob.packageName, appRelease.getPackageName(), true)) {
                                        installJob = null;
                                    }
                                }
                            } else {
                                installJob = null;
                            }
                            // Id 8 has no case of its own, so this nested content runs the default
                            // action-button branch with the filtered job.
                            ComposableLambdaImpl actionContent = ComposableLambdas.rememberLambda(1108567562, new ComposeContent(appRelease, installJob, actionLabel, updateInfo, clickHandler, 8), composer8);
                            // HelperLambda gets id 9 and receives the app id, the release, the
                            // click handler and the profile.
                            HelperLambda helperLambda = new HelperLambda(str15, appRelease, clickHandler, profile, 9);
                            CatalogUi.appRow(appRelease, actionContent, null, ComposableLambdas.rememberLambda(65437158, helperLambda, composer8), composer8, 3120, 4);
                            composer8.endGroup(false);
                        }
                        composer8.endGroup(false);
                    }
                    composer8.endGroup(false);
                    // Uninstall entries follow all releases, each in its own keyed group.
                    for (UninstallEntry uninstallEntry : (List<UninstallEntry>) appsState.uninstallEntries) {
                        composer8.startKeyed(1709269781, "mineOther:".concat(uninstallEntry.name));
                        // The row action is rebuilt when function19 or the entry changes.
                        boolean changedInstance8 = composer8.changed(function19) | composer8.changedInstance(uninstallEntry);
                        Object obj20 = composer8.rememberedValue();
                        if (changedInstance8 || obj20 == ComposerEmpty.Empty) {
                            obj20 = new OtherAppAction(function19, uninstallEntry, 23);
                            composer8.updateRememberedValue(obj20);
                        }
                        CatalogUi.otherAppRow(uninstallEntry, (Function0) obj20, composer8, 8);
                        composer8.endGroup(false);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Action-button slot created by case 7. The receiver is the Modifier the row supplies,
            // and it is forwarded to actionButton.
            default: {
                AppRelease appRelease = (AppRelease) this.capture0;
                DownloadInfo installJob = (DownloadInfo) this.capture1;
                String label = (String) this.capture2;
                AppRelease updateInfo = (AppRelease) this.capture3;
                NostrUiState clickHandler = (NostrUiState) this.capture4;
                Modifier modifier13 = (Modifier) obj;
                Composer composer9 = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifier13.getClass();
                // As in case 0, missing change information for the modifier is computed here: 4 if
                // it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer9.changed(modifier13) ? 4 : 2;
                }
                if (composer9.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The button action captures the update, the handler and the release, and is
                    // rebuilt if any of them changes.
                    boolean changedInstance9 = composer9.changedInstance(updateInfo) | composer9.changed(clickHandler) | composer9.changedInstance(appRelease);
                    Object obj21 = composer9.rememberedValue();
                    if (changedInstance9 || obj21 == ComposerEmpty.Empty) {
                        obj21 = new MultiActionTask(updateInfo, clickHandler, appRelease, 24);
                        composer9.updateRememberedValue(obj21);
                    }
                    // The shift moves the modifier's change bits from bits 1 to 3 up to bits 16 to
                    // 18, the field of actionButton's sixth parameter. For example, intValue 4
                    // becomes 0x20000, and the mask drops every other bit.
                    CatalogUi.actionButton(appRelease, installJob, label, (Function0) obj21, clickHandler, modifier13, composer9, (intValue << 15) & 0x70000);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor used for every id without a dedicated one. Captures must be passed in
     * the order the chosen case casts them; case 7, for example, passes release, job, label,
     * update, handler and 8.
     */
    public ComposeContent(Object capture0, Object capture1, Object capture2, Object capture3, Object capture4, int switchId) {
        this.switchId = switchId;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Id 1 constructor. The heading text goes to capture2, the style to capture4, the entries to
     * capture0, the schema to capture1 and the click callback to capture3.
     */
    public ComposeContent(String str, TextStyle textStyle, List list, Schema schema, Function1 function1) {
        this.switchId = 1;
        this.capture2 = str;
        this.capture4 = textStyle;
        this.capture0 = list;
        this.capture1 = schema;
        this.capture3 = function1;
    }

    /**
     * Id 7 constructor. Note that function2 is stored in capture1 and appsState in capture2,
     * matching the casts in case 7.
     */
    public ComposeContent(List list, MyAppsState appsState, Map map, NostrUiState clickHandler, Function2 function2) {
        this.switchId = 7;
        this.capture0 = list;
        this.capture2 = appsState;
        this.capture3 = map;
        this.capture4 = clickHandler;
        this.capture1 = function2;
    }
}
