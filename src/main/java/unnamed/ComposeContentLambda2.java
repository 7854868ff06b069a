/*
 * Packs many two-argument callbacks into one Function2 class: kind picks a branch of invoke, and
 * first and second carry the captured values that the branch casts to its own types. Most branches
 * draw Compose UI or forward to another composable. Others measure layouts, run database queries,
 * parse index lines, route channel items or build a text context menu. Case 4 creates a case-5
 * instance so that subcomposed content receives the ConstraintSet. Branches that produce no value
 * return Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A captured pair plus a branch number. All three fields are final, so each instance always runs
 * the same branch of invoke with the same captured values.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own branch, and any other
     * value falls to default, the text menu builder.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind and is cast inside each branch, so a value of
     * the wrong type for its kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * typeId is stored as kind. first and second are stored as given and are read on every invoke.
     */
    public ComposeContentLambda2(final Object first, final Object second, final int typeId) {
        this.kind = typeId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final int kind = this.kind;
        // Sentinel that rememberedValue returns when nothing has been stored yet. Comparing
        // against it detects the first composition of a remembered slot.
        final PlatformHelper empty = ComposerEmpty.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0:
                final String contentDescription = (String) first;
                final gb1 data = (gb1) second;
                final Composer $composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                // shouldExecute gets the lowest changed bit and whether the low two bits differ
                // from 2. When it declines, skipToGroupEnd keeps the previously emitted content
                // instead of running the body.
                if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The screenshot_description resource is formatted with contentDescription as
                    // its single argument.
                    ZipUtils.show(data, StringResources.stringResource(R.string.screenshot_description, new Object[]{contentDescription}, $composer), ContentDefaults.Default, ScaleModes.FIT, null, $composer, 1573248, 1976);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            case 1:
                final StackRecord model = (StackRecord) first;
                final Map appImages = (Map) second;
                final Composer $composer2 = (Composer) arg1;
                final int changed2 = (Integer) arg2;
                if ($composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Draws one icon per app id of the model, using appImages to find each icon,
                    // at size 21.
                    AppCardsKt.AppIconStack(model.getAppIds(), appImages, 21.0f, null, $composer2, 384);
                } else {
                    $composer2.skipToGroupEnd();
                }
                break;
            case 2:
                // Forwarding branches like this one pass the captured pair and the composer to
                // another composable, with the flags argument computed by interleaveBits.
                AppDetailSectionsKt.proofStateSection((AppRelease) first, (Modifier) second, (Composer) arg1, ComposeUtils2.interleaveBits(1));
                break;
            case 3:
                final ZapSummary zapData = (ZapSummary) first;
                final Function1 function1 = (Function1) second;
                final Composer $composer3 = (Composer) arg1;
                final int changed3 = (Integer) arg2;
                if ($composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The sheet column takes weight 1 and scrolls with a scroll state remembered
                    // here. It is padded and tagged zappersSheet so it can be found by its tag.
                    final Modifier sheetModifier = ResultKt.ensureTag(ModifierExt.padding(SharedUtils.scroll(ContentDefaults.weight(modifier, 1.0f), SharedUtils.rememberScrollState($composer3), true), 20.0f, 0.0f, 20.0f, 20.0f, 2), "zappersSheet");
                    final ColumnMeasurePolicy columnPolicy = LayoutHelpers.rememberAlignedLayout(Arrangements.Default, WindowBounds.Start, $composer3, 0);
                    final int keyHash = Long.hashCode($composer3.compositeKeyHash);
                    final CompositionLocalMap currentContext = $composer3.currentContext();
                    final Modifier materialized = RememberHelper.materialize($composer3, sheetModifier);
                    final NodeFactory constructor = ComposeNodeNames.Constructor;
                    // Node emission keeps a fixed order: startNode, then createNode on first
                    // insertion or useNode to reuse the existing node, then the setters, and
                    // finally end(true) once the children are emitted.
                    $composer3.startNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    // The setters run only after the node exists or is reused. UpdateNode is
                    // applied between the key hash and the modifier.
                    NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, $composer3, columnPolicy);
                    NodeUpdater.set(ComposeNodeNames.SetCompositionContext, $composer3, currentContext);
                    final Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeNodeNames.SetCompositeKeyHash, $composer3, keyHashValue);
                    NodeUpdater.update($composer3, ComposeNodeNames.UpdateNode);
                    NodeUpdater.set(ComposeNodeNames.SetModifier, $composer3, materialized);
                    final String title = StringResources.stringResource(R.string.zappers_title, $composer3);
                    final TextStyle titleStyle = ((Typography) $composer3.consume(SharedPool.DEFAULT)).titleStyle;
                    TextComposables.Text(title, ModifierExt.padding(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer3, 0, 0, 131068);
                    // The rows sit in their own replace group, closed by end(false) after the
                    // loop, so the whole list is tracked as one unit between recompositions.
                    $composer3.startReplaceGroup(1647754884);
                    for (ZapperEntry zapperEntry : (List<ZapperEntry>) zapData.zappers) {
                        // A zapper with no profile entry gets null metadata. The avatar then
                        // receives no picture or name, and the label falls back to whatever
                        // displayNameOrTruncated produces for the pubkey.
                        final Map profiles = zapData.profiles;
                        final String pubkey = zapperEntry.pubkey;
                        final Shape metadata = (Shape) profiles.get(pubkey);
                        final VerticalAlignment rowAlignment = WindowBounds.CenterVertically;
                        final SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(12.0f, true, new ErrorLogger(9));
                        final Modifier rowBase = ContentDefaults.padding(ContentDefaults.weight(modifier, 1.0f), 56.0f, 0.0f, 2);
                        final InteractionOptions interactionOptions = new InteractionOptions(0);
                        // The click action is rebuilt only when the callback instance or this
                        // entry changes. Otherwise the remembered TaskAction is reused, so the row
                        // keeps the same lambda across recompositions.
                        final boolean invalid = $composer3.changedInstance(function1) | $composer3.changed(zapperEntry);
                        Object onClick = $composer3.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TaskAction(function1, zapperEntry, 2);
                            $composer3.updateRememberedValue(onClick);
                        }
                        // Each row is clickable and tagged with zapper: followed by the pubkey, so
                        // listed zappers with distinct pubkeys get distinct tags.
                        final Modifier rowModifier = ResultKt.ensureTag(CoroutineHelpers.clickable(rowBase, false, null, interactionOptions, (Function0) onClick, 11), "zapper:" + pubkey);
                        final RowMeasurePolicy rowPolicy = RowHelpers.rememberRow(spacing, rowAlignment, $composer3, 48);
                        final int rowKeyHash = Long.hashCode($composer3.compositeKeyHash);
                        final CompositionLocalMap rowContext = $composer3.currentContext();
                        final Modifier rowMaterialized = RememberHelper.materialize($composer3, rowModifier);
                        final NodeFactory rowConstructor = ComposeNodeNames.Constructor;
                        $composer3.startNode();
                        if ($composer3.inserting) {
                            $composer3.createNode(rowConstructor);
                        } else {
                            $composer3.useNode();
                        }
                        final NodeSetter setMeasurePolicy = ComposeNodeNames.SetMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, $composer3, rowPolicy);
                        final NodeSetter setCompositionContext = ComposeNodeNames.SetCompositionContext;
                        NodeUpdater.set(setCompositionContext, $composer3, rowContext);
                        final Integer rowKeyHashValue = rowKeyHash;
                        final NodeSetter setCompositeKeyHash = ComposeNodeNames.SetCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, $composer3, rowKeyHashValue);
                        final NodeSetter updateNode = ComposeNodeNames.UpdateNode;
                        NodeUpdater.update($composer3, updateNode);
                        final NodeSetter setModifier = ComposeNodeNames.SetModifier;
                        NodeUpdater.set(setModifier, $composer3, rowMaterialized);
                        // The avatar box is 32 square, clipped to a circle with a surfaceVariant
                        // background, and is emitted as a child node inside the row.
                        final Modifier avatarModifier = BackgroundModifiers.background(ClipModifiers.clip(ContentDefaults.size(modifier, 32.0f), Shapes.CIRCLE), Tokens.surfaceVariant, Ranges.RECTANGLE);
                        final MeasurePolicy boxPolicy = BoxHelpers.rememberBoxPolicy(WindowBounds.TopStart, false);
                        final int boxKeyHash = Long.hashCode($composer3.compositeKeyHash);
                        final CompositionLocalMap boxContext = $composer3.currentContext();
                        final Modifier boxMaterialized = RememberHelper.materialize($composer3, avatarModifier);
                        $composer3.startNode();
                        if ($composer3.inserting) {
                            $composer3.createNode(rowConstructor);
                        } else {
                            $composer3.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, $composer3, boxPolicy);
                        NodeUpdater.set(setCompositionContext, $composer3, boxContext);
                        NodeUpdater.setCompositeKeyHash(boxKeyHash, $composer3, setCompositeKeyHash, $composer3, updateNode);
                        NodeUpdater.set(setModifier, $composer3, boxMaterialized);
                        final WindowBounds deviceBounds = WindowBounds.DeviceBounds;
                        final String avatarPubkey = zapperEntry.pubkey;
                        final String picture = metadata != null ? metadata.picture : null;
                        final String name = metadata != null ? metadata.name : null;
                        ProfileRow.avatar(avatarPubkey, picture, null, deviceBounds.getCenterModifier(), name, $composer3, 384);
                        // Closes the avatar box so that the name and the total are added as its
                        // siblings in the row.
                        $composer3.end(true);
                        final String displayName = ComposeUtils2.displayNameOrTruncated(pubkey, metadata);
                        final long nameColor = Tokens.onSurface;
                        final ProvidableCompositionLocal themeKey = SharedPool.DEFAULT;
                        final TextStyle bodyStyle = ((Typography) $composer3.consume(themeKey)).bodyStyle;
                        // The name takes the row width left after the avatar and the total,
                        // through WeightElement with weight 1.
                        TextComposables.Text(displayName, new WeightElement(1.0f, true), nameColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, $composer3, 0, 24960, 110584);
                        // The plural form is chosen from the zap amount clamped to the range 0 to
                        // Integer.MAX_VALUE, so the int cast cannot overflow. The shown number is
                        // formatted from the full long value. For example, an amount of 5000000000
                        // selects the plural for 2147483647 but displays formatZapCount of
                        // 5000000000.
                        TextComposables.Text(StringResources.pluralStringResource(R.plurals.zap_total, (int) Ranges.coerceIn(zapperEntry.zapAmount, 0L, 2147483647L), new Object[]{AppDetailSectionsKt.formatZapCount(zapperEntry.zapAmount)}, $composer3), null, Tokens.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, TextStyle.copy(((Typography) $composer3.consume(themeKey)).captionStyle, 0L, 0L, null, null, null, 0L, 0L, null, 16777151), $composer3, 0, 24576, 114682);
                        $composer3.end(true);
                    }
                    // Closes the replace group that wraps the row loop.
                    $composer3.end(false);
                    // Zappers beyond the listed ones are summarised. With a total of 12 and 10
                    // listed, count is 2 and a zappers_more line is shown; a count of zero or less
                    // shows nothing.
                    final int count = zapData.total - zapData.zappers.size();
                    if (count > 0) {
                        $composer3.startReplaceGroup(-457333622);
                        final String more = StringResources.pluralStringResource(R.plurals.zappers_more, count, new Object[]{count}, $composer3);
                        final long moreColor = Tokens.outline;
                        final TextStyle labelStyle = ((Typography) $composer3.consume(SharedPool.DEFAULT)).labelStyle;
                        TextComposables.Text(more, ModifierExt.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), moreColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer3, 0, 0, 131064);
                        $composer3.end(false);
                    } else {
                        // The empty group keeps the group structure the same in both branches, so
                        // switching between them swaps one group instead of shifting the slots
                        // that follow.
                        $composer3.startReplaceGroup(-457053537);
                        $composer3.end(false);
                    }
                    // Closes the column node opened before the title.
                    $composer3.end(true);
                } else {
                    $composer3.skipToGroupEnd();
                }
                break;
            case 4:
                final MeasurePolicy measurePolicy = (MeasurePolicy) first;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                final MeasureScope measureScope = (MeasureScope) arg1;
                final Constraints constraints = (Constraints) arg2;
                // Measurement builds a ConstraintSet from the scope and the incoming constraints.
                // It then subcomposes content through a case-5 instance under the Unit slot id and
                // hands the resulting measurables to measurePolicy with the same constraints.
                final ConstraintSet constraintSet = new ConstraintSet(measureScope, constraints.value);
                final ComposeContentLambda2 slotContent = new ComposeContentLambda2(content, constraintSet, 5);
                return measurePolicy.measure(measureScope, measureScope.subcompose(new ComposableLambdaImpl(slotContent, true, -431986394), unit), constraints.value);
            case 5:
                final ComposableLambdaImpl content2 = (ComposableLambdaImpl) first;
                final ConstraintSet constraintSet2 = (ConstraintSet) second;
                final Composer $composer4 = (Composer) arg1;
                final int changed4 = (Integer) arg2;
                if ($composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    // Runs the slot content with the ConstraintSet captured by case 4.
                    content2.invoke(constraintSet2, $composer4, 0);
                } else {
                    $composer4.skipToGroupEnd();
                }
                break;
            case 6:
                final ConnectionSource connectionSource = (ConnectionSource) first;
                final CloseTarget closeTarget = (CloseTarget) second;
                final Composer $composer5 = (Composer) arg1;
                ModifierExt.closeWith(connectionSource, closeTarget, $composer5, ComposeUtils2.interleaveBits(1));
                break;
            case 7:
                // Each call handles one line, passed as arg2; arg1 is not read. A valid line adds
                // name to hash in index. An empty line is ignored. A null line, or any line that
                // fails a check, adds malformed index line to errors.
                final ArrayList errors = (ArrayList) first;
                final HashMap index = (HashMap) second;
                final String line = (String) arg2;
                // A valid line is a 64-character lowercase hex hash, a space and the entry name.
                if (line == null || line.length() != 0) {
                    malformed: {
                        // At least 66 characters are needed: 64 for the hash, the separating space
                        // at position 64, and a name of at least one character from position 65.
                        if (line != null && line.length() >= 66 && line.charAt(64) == ' ') {
                            final String hash = line.substring(0, 64);
                            if (hash.length() == 64) {
                                for (int n = 0; n < hash.length(); n++) {
                                    final char c = hash.charAt(n);
                                    // Rejects any character outside 0 to 9 and a to f, so
                                    // uppercase hex digits count as malformed.
                                    if (('0' > c || c >= ':') && ('a' > c || c >= 'g')) {
                                        break malformed;
                                    }
                                }
                                final String name = line.substring(65);
                                // A duplicate name is reported, but put has already replaced the
                                // earlier hash with the new one.
                                if (index.put(name, line.substring(0, 64)) != null) {
                                    errors.add("duplicate index entry ".concat(name));
                                }
                                // Leaves the switch, skipping the malformed message below.
                                break;
                            }
                        }
                    }
                    // Reached when the length or separator check fails, or when a non-hex
                    // character exits the labelled block.
                    errors.add("malformed index line");
                }
                break;
            case 8:
                final ComposableLambdaList composableLambdaList = (ComposableLambdaList) first;
                final ComposeEntry entry = (ComposeEntry) second;
                final Composer $composer6 = (Composer) arg1;
                composableLambdaList.renderEntries(entry, $composer6, ComposeUtils2.interleaveBits(1));
                break;
            case 9:
                final OffsetProvider textContextMenuSource = (OffsetProvider) first;
                final ContextMenuState contextMenuState = (ContextMenuState) second;
                final Composer $composer7 = (Composer) arg1;
                final int changed7 = (Integer) arg2;
                if ($composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    // The menu data state is remembered for each source instance. A different
                    // source rebuilds the property reference, and the state's current value is
                    // read on every composition.
                    final boolean sourceChanged = $composer7.changedInstance(textContextMenuSource);
                    Object menuData = $composer7.rememberedValue();
                    if (sourceChanged || menuData == empty) {
                        menuData = Reflection.property(new PropertyRef(0, textContextMenuSource, OffsetProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 1));
                        $composer7.updateRememberedValue(menuData);
                    }
                    ContextMenuKt.ContextMenu(contextMenuState, (ContextMenuData) ((State) menuData).getValue(), $composer7, 0);
                } else {
                    $composer7.skipToGroupEnd();
                }
                break;
            case 10:
                final ContextMenuState contextMenuState2 = (ContextMenuState) first;
                final ContextMenuData contextMenuData = (ContextMenuData) second;
                final Composer $composer8 = (Composer) arg1;
                ContextMenuKt.ContextMenu(contextMenuState2, contextMenuData, $composer8, ComposeUtils2.interleaveBits(1));
                break;
            case 11:
                final String text = (String) first;
                final ThrottledState displayedLogState = (ThrottledState) second;
                final Composer $composer9 = (Composer) arg1;
                final int changed9 = (Integer) arg2;
                if ($composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    final TextStyle logStyle = ((Typography) $composer9.consume(SharedPool.DEFAULT)).labelStyle;
                    final long logColor = Tokens.onSurfaceVariant;
                    // The log text is wrapped in two scroll modifiers: the first is driven by
                    // displayedLogState and the second by a scroll state remembered here. The text
                    // is padded by 12 and tagged diagnosticsLog.
                    TextComposables.Text(text, ResultKt.ensureTag(ModifierExt.paddingAll(SharedUtils.scroll(SharedUtils.scroll(ModifierCompanion.INSTANCE, displayedLogState, true), SharedUtils.rememberScrollState($composer9), false), 12.0f), "diagnosticsLog"), logColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, logStyle, $composer9, 0, 0, 131064);
                } else {
                    $composer9.skipToGroupEnd();
                }
                break;
            case 12:
                SharedUtils.reactionGroups((List) first, (Collection) second, (Composer) arg1, ComposeUtils2.interleaveBits(1));
                break;
            case 13:
                final ChannelHolder channelHolder = (ChannelHolder) first;
                final ReleaseTarget releaseTarget = (ReleaseTarget) second;
                // arg1 carries an integer thread id, and arg2 carries the item to route.
                final int threadId = (Integer) arg1;
                // A Message goes straight to the sink. An Event2 is ignored. An Event or
                // ScopeUpdateScope is first marked released for the thread and then emitted or
                // released. Any other value is dropped.
                if (arg2 instanceof Message) {
                    final Message message = (Message) arg2;
                    channelHolder.sink.offer(message);
                } else if (!(arg2 instanceof Event2)) {
                    if (arg2 instanceof Event) {
                        SharedUtils.markReleased(releaseTarget, threadId, arg2);
                        channelHolder.emit((Event) arg2);
                    } else if (arg2 instanceof ScopeUpdateScope) {
                        SharedUtils.markReleased(releaseTarget, threadId, arg2);
                        ((ScopeUpdateScope) arg2).release();
                    }
                }
                break;
            case 14:
                final LoadType loadType = (LoadType) first;
                final Function1 callback = (Function1) second;
                final Composer $composer10 = (Composer) arg1;
                LoadHelper.loadContent(loadType, callback, $composer10, ComposeUtils2.interleaveBits(1));
                break;
            case 15:
                final GridSpec gridSpec = (GridSpec) first;
                final Arranger arranger = (Arranger) second;
                final Density density = (Density) arg1;
                final Constraints gridConstraints = (Constraints) arg2;
                // An unbounded height only logs a warning. The rows are then sized from
                // Integer.MAX_VALUE.
                if (Constraints.maxHeight(gridConstraints.value) == Integer.MAX_VALUE) {
                    Logger2.warn("LazyHorizontalGrid's height should be bound by parent.");
                }
                final int maxHeight = Constraints.maxHeight(gridConstraints.value);
                // The spacing is converted to pixels once and reused for every gap between rows.
                final int gap = density.roundToPx(arranger.spacing());
                final int rows = gridSpec.count;
                // Split the height left after the gaps evenly; the first rows take the remainder.
                final int available = maxHeight - (rows - 1) * gap;
                // With a height of 101, 3 rows and a gap of 5, available is 91, each cell is 30
                // and the remainder is 1, so the sizes are 31, 30 and 30. gridSpec.count must be
                // at least 1 because it is the divisor.
                final int cellSize = available / rows;
                final int remainder = available % rows;
                final ArrayList sizes = new ArrayList<>(rows);
                for (int n = 0; n < rows; n++) {
                    sizes.add(Integer.valueOf((n < remainder ? 1 : 0) + cellSize));
                }
                final int[] intArray = ListUtils.toIntArray(sizes);
                final int[] outPositions = new int[intArray.length];
                // arrange fills outPositions with each row's offset within maxHeight, based on the
                // computed sizes.
                arranger.arrange(density, maxHeight, intArray, outPositions);
                return new GridResult(intArray, outPositions, 5);
            case 16:
                final FetchState itemProvider = (FetchState) first;
                final LazyKey holderList = (LazyKey) second;
                final Composer $composer11 = (Composer) arg1;
                final int changed11 = (Integer) arg2;
                if ($composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    // The index in holderList is a cached guess. It is kept while it is in range
                    // and still holds this key; otherwise the key is looked up with indexOf, and
                    // the cache is updated only when the key is found. With items a, b, c, a
                    // cached index of 0 and key c, the lookup yields 2 and stores it.
                    final ItemProvider items = (ItemProvider) itemProvider.itemsState.get();
                    int itemIndex = holderList.index;
                    final Object key = holderList.key;
                    if (itemIndex >= items.size() || !items.get(itemIndex).equals(key)) {
                        itemIndex = items.indexOf(key);
                        if (itemIndex != -1) {
                            holderList.index = itemIndex;
                        }
                    }
                    // A key that is no longer present renders nothing, inside an empty group so
                    // the group structure matches the branch that renders.
                    if (itemIndex != -1) {
                        $composer11.startReplaceGroup(-1664741271);
                        RectFactory.renderItem(items, itemProvider.stateHolder, itemIndex, holderList.key, $composer11, 0);
                        $composer11.end(false);
                    } else {
                        $composer11.startReplaceGroup(-1664505826);
                        $composer11.end(false);
                    }
                    // The KeyUpdater is remembered for each holder and passed to disposableEffect
                    // together with the item key.
                    final boolean holderChanged = $composer11.changed(holderList);
                    Object keyUpdater = $composer11.rememberedValue();
                    if (holderChanged || keyUpdater == empty) {
                        keyUpdater = new KeyUpdater(18, holderList);
                        $composer11.updateRememberedValue(keyUpdater);
                    }
                    EffectHelpers.disposableEffect(key, (Function1) keyUpdater, $composer11);
                } else {
                    $composer11.skipToGroupEnd();
                }
                break;
            case 17:
                // Measures through the gesture state with an ItemScope that joins the fetch state
                // and the current measure scope.
                return ((GestureState) second).measure(new ItemScope((FetchState) first, (MeasureScope) arg1), ((Constraints) arg2).value);
            case 18:
                final ComposableLambdaImpl content3 = (ComposableLambdaImpl) first;
                final ProvidedValue providedValue = (ProvidedValue) second;
                final Composer $composer12 = (Composer) arg1;
                final int changed12 = (Integer) arg2;
                if ($composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    // Runs content with the provided value; skipToGroupEnd is used instead when
                    // shouldExecute declines.
                    content3.invoke(providedValue, $composer12, 0);
                } else {
                    $composer12.skipToGroupEnd();
                }
                break;
            case 19:
                final MainActivity mainActivity = (MainActivity) first;
                final Function0 function0 = (Function0) second;
                final Composer $composer13 = (Composer) arg1;
                final int stable = MainActivity.$stable;
                mainActivity.ShowUpdateScreen(function0, $composer13, ComposeUtils2.interleaveBits(7));
                break;
            case 20:
                final MainActivity mainActivity2 = (MainActivity) first;
                final ComposableLambdaImpl content4 = (ComposableLambdaImpl) second;
                final Composer $composer14 = (Composer) arg1;
                final int stable2 = MainActivity.$stable;
                mainActivity2.ShowContent(content4, $composer14, ComposeUtils2.interleaveBits(7));
                break;
            case 21:
                final MainActivity mainActivity3 = (MainActivity) first;
                final NavigationController welsalioSession = (NavigationController) second;
                final Composer $composer15 = (Composer) arg1;
                final int stable3 = MainActivity.$stable;
                mainActivity3.MainContent(welsalioSession, $composer15, ComposeUtils2.interleaveBits(1));
                break;
            case 22:
                final SaveableStateHolder saveableStateHolder = (SaveableStateHolder) first;
                final ComposableLambdaImpl content5 = (ComposableLambdaImpl) second;
                final Composer $composer16 = (Composer) arg1;
                UtilityHelpers.renderViewModel(saveableStateHolder, content5, $composer16, ComposeUtils2.interleaveBits(1));
                break;
            case 23:
                final FloatHolder animationState = (FloatHolder) first;
                final ScrollContext springSpec = (ScrollContext) second;
                final float start = (Float) arg1;
                // The value moves toward start by what scrollBy consumes of the gap. With value
                // 10 and start 30 the delta is 20; if scrollBy consumes 5, the value becomes 15.
                final float delta = start - animationState.value;
                final float consumed = springSpec.scrollBy(delta);
                // The value moves only by the consumed amount, so a partly consumed scroll leaves
                // a gap for the next call.
                animationState.value += consumed;
                break;
            case 24:
                final KeyLambda queryWrapper = (KeyLambda) first;
                final ResultSet querySpec = (ResultSet) second;
                final Database database = (Database) arg1;
                final QueryScope queryScope = (QueryScope) arg2;
                // The query block stored on querySpec runs against the database and scope, and its
                // result goes through queryWrapper.wrap before being returned.
                return queryWrapper.wrap(((Function2) querySpec.block).invoke(database, queryScope));
            case 25:
                final String lookupValue = (String) first;
                final String lookupColumn = (String) second;
                final Database database2 = (Database) arg1;
                final QueryScope queryScope2 = (QueryScope) arg2;
                // Only the first row is used: a limit of 1 is built into the query, and
                // firstOrNull picks from the returned list.
                final Integer limit = 1;
                return (StackRecord) ListUtils.firstOrNull((List) database2.execute(new MultiTaskLambda(lookupColumn, limit, lookupValue, queryScope2, 4)));
            case 26:
                final String historyQuery = (String) first;
                final Integer rank = (Integer) second;
                final Database database3 = (Database) arg1;
                // Runs a query built from the rank and the query string, and returns the resulting
                // list unchanged.
                return (List) database3.execute(new QueryLambda(rank, historyQuery, 1));
            case 27:
                final Function1 onRemove = (Function1) first;
                final CatalogUi2 ref = (CatalogUi2) second;
                final Composer $composer17 = (Composer) arg1;
                final int changed17 = (Integer) arg2;
                if ($composer17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    final String removeLabel = StringResources.stringResource(R.string.catalog_remove, $composer17);
                    final long removeColor = Tokens.error;
                    final TextStyle removeStyle = ((Typography) $composer17.consume(SharedPool.DEFAULT)).labelSmallStyle;
                    final InteractionOptions removeInteraction = new InteractionOptions(0);
                    // The remembered ClickAction is rebuilt only when the callback instance or ref
                    // changes. The label is clickable and tagged catalogRemove: followed by the
                    // ref id.
                    final boolean removeChanged = $composer17.changedInstance(onRemove) | $composer17.changed(ref);
                    Object onRemoveClick = $composer17.rememberedValue();
                    if (removeChanged || onRemoveClick == empty) {
                        onRemoveClick = new ClickAction(onRemove, ref, 17);
                        $composer17.updateRememberedValue(onRemoveClick);
                    }
                    final Function0 removeAction = (Function0) onRemoveClick;
                    TextComposables.Text(removeLabel, ResultKt.ensureTag(ModifierExt.paddingSymmetric(CoroutineHelpers.clickable(ModifierCompanion.INSTANCE, false, null, removeInteraction, removeAction, 11), 0.0f, 8.0f, 1), "catalogRemove:" + ref.id), removeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, removeStyle, $composer17, 0, 0, 131064);
                } else {
                    $composer17.skipToGroupEnd();
                }
                break;
            case 28:
                final DrawablePainterHost painterHost = (DrawablePainterHost) first;
                final Drawable drawable = (Drawable) second;
                // Draws the drawable through the painter host, with flags from interleaveBits(49).
                painterHost.draw(drawable, (Composer) arg1, ComposeUtils2.interleaveBits(49));
                break;
            default:
                final TextFieldSelectionManager controller = (TextFieldSelectionManager) first;
                final CoroutineScopeProvider taskScope = (CoroutineScopeProvider) second;
                final TextMenuBuilder builder = (TextMenuBuilder) arg1;
                final Context context = (Context) arg2;
                // Builds the text context menu entries from the selection state of the controller.
                final boolean hasSelection = controller.hasSelection();
                final StyledText selected = controller.selectedText();
                final String selectedText = selected != null ? selected.text : null;
                // A null selection passes a null range to the menu.
                final TextRange selection = controller.selection;
                TextRange range;
                if (selection != null) {
                    // Map both packed ends of the selection into transformed text offsets.
                    final long packed = selection.packed;
                    final OffsetMapping offsetMapping = controller.b;
                    // The high 32 bits hold the first offset and the low 32 bits the second. Each
                    // goes through toTransformed and they are packed again, so a selection of 3
                    // and 7 becomes toTransformed(3) and toTransformed(7).
                    final long transformed = TextRanges.pack(offsetMapping.toTransformed((int) (packed >> 32)), offsetMapping.toTransformed((int) (packed & 0xffffffffL)));
                    range = new TextRange(transformed);
                } else {
                    range = null;
                }
                // The StateLambda captures the controller, task scope and context for the menu
                // actions to use when they run.
                TextMenuItems.add(builder, context, hasSelection, selectedText, range, controller.menuState, new StateLambda(controller, taskScope, context, 28));
                break;
        }
        return unit;
    }

    /**
     * Fills the same fields as the three-argument constructor; flags is accepted but not stored.
     */
    public ComposeContentLambda2(final Object first, final Object second, final int flags, final int typeId) {
        this.kind = typeId;
        this.first = first;
        this.second = second;
    }
}
