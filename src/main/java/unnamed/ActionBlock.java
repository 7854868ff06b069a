/*
 * Implements one Function1 whose behaviour depends on an integer kind: invoke switches on kind,
 * casts the two captured values and its argument to the types that branch expects, and runs one
 * small callback. The callbacks cover list item creation, layer transforms, child placement,
 * semantics, navigation options, lifecycle observers, effect disposal, composition bookkeeping and
 * coroutine launches. Nothing is shared between calls beyond the three final fields, so an
 * instance always runs the same branch. The caller must pair each kind with matching first, second
 * and argument types, or a cast in invoke throws ClassCastException.
 */
package unnamed;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

@SuppressWarnings("unchecked")
public final class ActionBlock implements Function1 {

    /**
     * Captured operands whose runtime types depend on kind; invoke casts them afresh for each
     * case.
     */
    public final Object first;
    public final Object second;
    // Selects which body invoke runs.
    public final int kind;

    /**
     * Fixes kind to 9, so invoke appends the whole text range; the helper argument is not stored.
     */
    public ActionBlock(TextPathHelper helper, TextPathTarget first, TextSpanInfo second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * General constructor; first, second and kind must match one of the cases in invoke.
     */
    public ActionBlock(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        float __max = 1.0F;
        int __min = 0;
        Object value = null;

        switch (kind) {
            case 0: {
                // Builds the item at the given index: spanOf finds its span, crossAxisSize(0,
                // span) gives its cross-axis size, and createItem receives both along with the
                // index.
                ItemSpans filterScope = (ItemSpans) this.first;
                ItemMeasurer measurementScope = (ItemMeasurer) this.second;
                int index = (Integer) scope;
                SpanInfo scopeProvider = filterScope.spans;
                int __size = scopeProvider.count;
                int startBound = scopeProvider.spanOf(index);
                int containerSize = filterScope.crossAxisSize(0, startBound);
                return measurementScope.createItem(index, containerSize, 0, startBound, measurementScope.measureScope);
            }
            case 1: {
                ProgressAnimation node = (ProgressAnimation) this.first;
                ExpandableAnimator animator = (ExpandableAnimator) this.second;
                float currentValue = ((Number) ((FlowRepository) scope).getValue()).floatValue();
                node.setProgress(currentValue);
                animator.callbacks.invoke();
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Records item in activeKeys, then returns a DisposeAction carrying the registry
                // and item, for the effect's disposal.
                ScopedRegistry layoutLink = (ScopedRegistry) this.first;
                Object item = this.second;
                EffectScope immutableList = (EffectScope) scope;
                layoutLink.activeKeys.track(item);
                return new DisposeAction(layoutLink, item, 3);
            }
            case 3:
            {
                StateRegistry mappingScope = (StateRegistry) this.first;
                SaveableStateHolder keySet = (SaveableStateHolder) this.second;
                Map mappings = (Map) scope;
                return new tr1(mappingScope, mappings, keySet);
            }
            case 4: {
                // pairUp matches each placeable to its offset function; a null pairing places
                // nothing.
                List placeables = (List) this.first;
                PlacementGroup index = (PlacementGroup) this.second;
                Placer scopeOwner = (Placer) scope;
                ArrayList segments = CommonUtils.pairUp(placeables, index.offsets);
                if (segments != null) {
                    int length = segments.size();
                    while (__min < length) {
                        Pair pair = (Pair) segments.get(__min);
                        nk2 measurable = (nk2) pair.first;
                        Function0 alignmentBlock = (Function0) pair.second;
                        // A missing alignment function places the child at packed offset 0.
                        long alignmentValue = alignmentBlock != null ? ((LongResult) alignmentBlock.invoke()).packed : 0L;
                        Placer.placeAtOffset(scopeOwner, measurable, alignmentValue);
                        __min++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // When eventId is null nothing is synced and no toast is shown; otherwise a
                // background sync job is launched for the bookmark lists.
                String eventId = (String) this.first;
                MainActivity hostActivity = (MainActivity) this.second;
                boolean savedState = (Boolean) scope;
                int emptyTag = MainActivity.DEFAULT_VALUE;
                if (eventId != null) {
                    ContentQuery bookmarks = hostActivity.getWelsalioApplication().getLists();
                    ListCache cache = (ListCache) bookmarks.cache;
                    Launchers.launch$default((CoroutineScopeProvider) bookmarks.sink, null, null, new BookmarkSyncBlock(bookmarks, cache, savedState, eventId, "welsalio-bookmarks", null), 3);
                    SharedTrigger logTag = LogTag.shared;
                    // The toast text follows the same flag passed to the sync job: saved when
                    // true, unsaved when false.
                    String rawMessage = hostActivity.getString(savedState ? (R.string.toast_saved) : (R.string.toast_unsaved));
                    LogTag.show(rawMessage);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String title = (String) this.first;
                Function0 action = (Function0) this.second;
                SemanticsReceiver content = (SemanticsReceiver) scope;
                // Sets the order key to 1.0, the content description to title, and an onClick
                // action that wraps action in a ConditionalSupplier.
                PropertyRef[] properties = SemanticsProps.properties;
                SemanticsKey line = SemanticsKeys.orderKey;
                PropertyRef property = SemanticsProps.properties[11];
                content.set(line, 1.0F);
                SemanticsProps.setDescription(content, title);
                ConditionalSupplier clickCallback = new ConditionalSupplier(4, action);
                content.set(SemanticsActions.onClick, new AccessibilityAction(null, clickCallback));
                return Unit.INSTANCE;
            }
            case 7: {
                CollapsingState blockScope = (CollapsingState) this.first;
                FlowRepository state = (FlowRepository) this.second;
                LayerScope nodeScope = (LayerScope) scope;
                // The low 32 bits of the packed size are read as a float. The transform runs only
                // when both values are numbers and the size is non-zero, which avoids a division
                // by zero.
                float canvasTimestamp = blockScope.state.heightOffset.getFloat();
                long maskLow = nodeScope.size & 0xFFFFFFFFL;
                float dimensionWidth = Float.intBitsToFloat((int) maskLow);
                if (!Float.isNaN(canvasTimestamp) && !Float.isNaN(dimensionWidth) && dimensionWidth != 0.0F) {
                    float gridScale = ((Number) state.getValue()).floatValue();
                    nodeScope.setScaleX(ScaleMath.scaleX(nodeScope, gridScale));
                    nodeScope.setScaleY(ScaleMath.scaleY(nodeScope, gridScale));
                    // The pivot's vertical fraction grows with the offset. For example, an offset
                    // of -50 on a size of 200 gives (-50 + 200) / 200 = 0.75.
                    float startX = (canvasTimestamp + dimensionWidth) / dimensionWidth;
                    nodeScope.setTransformOrigin(OriginPacker.pack(0.5F, startX));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ListState ownerBlock = (ListState) this.first;
                String pairTitle = (String) this.second;
                LayerScope nodeScope1 = (LayerScope) scope;
                // Finds the visible item whose key equals pairTitle; if none is visible, the layer
                // is left unchanged.
                LayoutInfo layoutMetrics = ownerBlock.layoutInfo();
                Iterator entries = layoutMetrics.visibleItems.iterator();
                while (entries.hasNext()) {
                    Object element = entries.next();
                    ItemInfo cellItem = (ItemInfo) element;
                    if (cellItem.key.equals(pairTitle)) {
                        value = element;
                        break;
                    }
                }
                if (value != null) {
                    ItemInfo entryItem = (ItemInfo) value;
                    // Scales the item by 1.16 and shifts it sideways opposite to its distance from
                    // the viewport centre. The shift is 8 percent of that distance, clamped to 8
                    // percent of the high 32-bit size float. Example: viewport 0 to 1000, item at
                    // 700 with size 200 gives centre 800 and distance 300, so the shift is -24;
                    // with a size float of 100 it clamps to -8.
                    float viewportCenter = (layoutMetrics.viewportStart + layoutMetrics.viewportEnd) / 2.0F;
                    float pairOffset = (float) entryItem.offset;
                    float itemCenter = entryItem.size;
                    float stackYPosition = pairOffset + itemCenter / 2.0F;
                    nodeScope1.setScaleX(1.16F);
                    nodeScope1.setScaleY(1.16F);
                    int outputWidth = (int) (nodeScope1.size >> 32);
                    float popupScaleOffset = Float.intBitsToFloat(outputWidth) * 0.08F;
                    float offsetDiff = stackYPosition - viewportCenter;
                    float clampedTranslation = Ranges.clamp(-offsetDiff * 0.08F, -popupScaleOffset, popupScaleOffset);
                    nodeScope1.setTranslationX(clampedTranslation);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TextPathTarget updateToggle = (TextPathTarget) this.first;
                TextSpanInfo textRange = (TextSpanInfo) this.second;
                TextLayout s = (TextLayout) scope;
                int caretPosition = 0;
                // Appends the range from caret 0 to the full length of the raw source text.
                TextPathHelper.appendRange(updateToggle, textRange, s, caretPosition, s.input.text.source.raw.length());
                return Unit.INSTANCE;
            }
            case 10: {
                ObserverRegistry holder = (ObserverRegistry) this.first;
                ScopeUpdateScope callback = (ScopeUpdateScope) this.second;
                // Queues the argument with its callback on the registry's pending list; the entry
                // is handled elsewhere.
                holder.pending.add(new PendingEntry(scope, callback));
                return Unit.INSTANCE;
            }
            case 11: {
                Set deletedKeys = (Set) this.first;
                ObserverRegistry state = (ObserverRegistry) this.second;
                // Only values in the changed set matter. The scopes recorded for such a value are
                // stored either as a single scope or as an ObjectHashSet, and every stored scope
                // is added to invalidated.
                if (deletedKeys.contains(scope)) {
                    MultiValueMap oldSlots = state.scopesByValue;
                    ObjectHashSet invalidated = state.invalidated;
                    Object newFlags = oldSlots.get(scope);
                    if (newFlags != null) {
                        if (newFlags instanceof ObjectHashSet) {
                            ObjectHashSet vector = (ObjectHashSet) newFlags;
                            Object[] elements = vector.elements;
                            long[] bits = vector.metadata;
                            // Each metadata long covers eight one-byte slots. A byte below 128
                            // marks a filled slot whose element index is group * 8 + i. Every
                            // group except the last scans 8 bytes; the last scans 7 and ends the
                            // loop. For example, with limit 1, group 0 reads 8 bytes, then group 1
                            // reads 7 and breaks.
                            int limit = bits.length - 2;
                            if (limit >= 0) {
                                int index = 0;
                                while (true) {
                                    long edgeCaseBits = bits[index];
                                    // Metadata groups with no occupied slot are skipped.
                                    long nextGroupMask = ~edgeCaseBits << 7 & edgeCaseBits & 0x8080808080808080L;
                                    if (nextGroupMask != -9187201950435737472L) {
                                        int itemIndex = 8 - (~(index - limit) >>> 31);
                                        for (int i = 0; i < itemIndex; i++) {
                                            long edgeCaseValue = edgeCaseBits & 0xFFL;
                                            if (edgeCaseValue < 128L) {
                                                int elementIndex = (index << 3) + i;
                                                invalidated.add((ScopeUpdateScope) elements[elementIndex]);
                                            }
                                            edgeCaseBits >>= 8;
                                        }
                                        if (itemIndex != 8) {
                                            break;
                                        }
                                    }
                                    if (index == limit) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            invalidated.add((ScopeUpdateScope) newFlags);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NavDestination targetType = (NavDestination) this.first;
                NavigationController layoutManager = ((NavigationController) this.second).navigator;
                NavOptionsSpec diffScope = (NavOptionsSpec) scope;
                AnimBuilder diffResult = diffScope.anim;
                // Turns off the enter and exit animations for this navigation.
                diffResult.enter = 0;
                diffResult.exit = 0;
                // For a graph target, the hierarchy is walked; if any node equals the current
                // destination's parent, the back stack is left alone. Otherwise navigation pops up
                // to the graph's start destination, inclusive.
                if (targetType instanceof NavGraph) {
                    int idCounter = NavDestination.idCounter;
                    Iterator layoutIterator = Hierarchy.of(targetType).iterator();
                    while (true) {
                        if (!layoutIterator.hasNext()) {
                            int graphCount = NavGraph.graphCount;
                            diffScope.popUpToId = GraphUtils.findStartDestination(layoutManager.getGraph()).node.id;
                            diffScope.inclusive = true;
                            break;
                        } else {
                            NavDestination child = (NavDestination) layoutIterator.next();
                            NavDestination focusedChild = layoutManager.getCurrentDestination();
                            boolean matchCheck = CommonUtils.areEqual(child, focusedChild != null ? focusedChild.parent : null);
                            if (matchCheck) break;
                        }
                    }
                } return Unit.INSTANCE;
            }
            case 13: {
                State settingsState = (State) this.first;
                EffectTarget gesture = (EffectTarget) this.second;
                EffectScope events = (EffectScope) scope;
                // Builds a DisposeAction from the state and target only; the effect scope is
                // unused.
                return new DisposeAction(settingsState, gesture, 4);
            }
            case 14: {
                NavigationController session = (NavigationController) this.first;
                LifecycleOwner activeTab = (LifecycleOwner) this.second;
                EffectScope effectScope = (EffectScope) scope;
                NavigationController manager = session.navigator;
                LifecycleWatcher session1 = manager.lifecycleObserver;
                LifecycleOwner currentPage = manager.lifecycleOwner;
                // When the owner changes, the shared observer is removed from the previous owner's
                // lifecycle before being added to the new one, so a single lifecycle holds it at a
                // time.
                boolean isSamePage = activeTab.equals(currentPage);
                if (!isSamePage) {
                    LifecycleOwner lastPage = manager.lifecycleOwner;
                    if (lastPage != null) {
                        LifecycleRegistry lastPane = lastPage.getLifecycle();
                        if (lastPane != null) {
                            lastPane.removeObserver(session1);
                        }
                    }
                    manager.lifecycleOwner = activeTab;
                    activeTab.getLifecycle().addObserver(session1);
                }
                return new EmptyDisposable(2);
            }
            case 15: {
                OffsetNode layoutConstraints = (OffsetNode) this.first;
                nk2 measurable1 = (nk2) this.second;
                Placer measureResult = (Placer) scope;
                // Uses placeRelative when rtlAware is set and placeDefault otherwise; offsets are
                // rounded to pixels first.
                boolean dependency = layoutConstraints.rtlAware;
                float width = layoutConstraints.offsetX;
                if (dependency) {
                    int canvasWidth = measureResult.roundToPx(width);
                    int canvasHeight = measureResult.roundToPx(layoutConstraints.offsetY);
                    measureResult.placeRelative(measurable1, canvasWidth, canvasHeight, 0.0F);
                } else {
                    int canvasWidth1 = measureResult.roundToPx(width);
                    int canvasHeight1 = measureResult.roundToPx(layoutConstraints.offsetY);
                    Placer.placeDefault(measureResult, measurable1, canvasWidth1, canvasHeight1);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                LambdaOffsetNode __nothing = (LambdaOffsetNode) this.first;
                nk2 childMeasureable = (nk2) this.second;
                Placer contentScope = (Placer) scope;
                // offsetFn returns a packed long: the high 32 bits become x and the low 32 bits
                // become y.
                long bodyInputSize = ((LongResult) __nothing.offsetFn.invoke(contentScope)).packed;
                boolean isInsideBounds = __nothing.rtlAware;
                int inputWidthPx = (int) (bodyInputSize >> 32);
                int inputHeightPx = (int) (bodyInputSize & 0xffffffffL);
                if (isInsideBounds) Placer.placeRelativeDefault(contentScope, childMeasureable, inputWidthPx, inputHeightPx);
                else Placer.placeWithLayerDefault(contentScope, childMeasureable, inputWidthPx, inputHeightPx, null, 12);
                return Unit.INSTANCE;
            }
            case 17: {
                OffsetNode layoutSize = (OffsetNode) this.first;
                nk2 measurable2 = (nk2) this.second;
                Placer shapeScope = (Placer) scope;
                // Same placement rule as kind 15: relative placement when rtlAware is set.
                boolean listDependency = layoutSize.rtlAware;
                float offsetX = layoutSize.offsetX;
                if (listDependency) {
                    int canvasOffsetX = shapeScope.roundToPx(offsetX);
                    int canvasOffsetY = shapeScope.roundToPx(layoutSize.offsetY);
                    shapeScope.placeRelative(measurable2, canvasOffsetX, canvasOffsetY, 0.0F);
                } else {
                    int offsetScale = shapeScope.roundToPx(offsetX);
                    int scaledOffset = shapeScope.roundToPx(layoutSize.offsetY);
                    Placer.placeDefault(shapeScope, measurable2, offsetScale, scaledOffset);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function2 content = (Function2) this.first;
                ProxyHolder proxy = (ProxyHolder) this.second;
                // Passes the holder's value and the proxy's current snapshot value to the content
                // lambda.
                Object keyIndex = ((IndexHolder) scope).value;
                Object contentType = proxy.snapshot().value;
                content.invoke(keyIndex, contentType);
                return Unit.INSTANCE;
            }
            case 19: {
                State stateOwner = (State) this.first;
                ArrayList targetProxies = (ArrayList) this.second;
                Placer proxyOwner = (Placer) scope;
                ListCallback layoutCached = new ListCallback(1, targetProxies);
                // relativeFrame is raised only while the proxies are placed, then cleared. The
                // state value is read afterwards and its result discarded.
                proxyOwner.relativeFrame = true;
                layoutCached.invoke(proxyOwner);
                proxyOwner.relativeFrame = false;
                stateOwner.getValue();
                return Unit.INSTANCE;
            }
            case 20: {
                ListenerHub holder1 = (ListenerHub) this.first;
                Listener descriptor1 = (Listener) this.second;
                EffectScope effectScope1 = (EffectScope) scope;
                holder1.register(descriptor1);
                return new DisposeAction(holder1, descriptor1, 5);
            }
            case 21: {
                Function2 onMainSelected = (Function2) this.first;
                Function1 onSearchNavigation = (Function1) this.second;
                PageState pageState = (PageState) scope;
                AppRelease mainApp = pageState.mainApp;
                // A null mainApp does nothing. With siblings present, the app and pubkey go to
                // onMainSelected; otherwise the app alone goes to onSearchNavigation.
                if (mainApp != null) {
                    if (pageState.siblings != null) {
                        onMainSelected.invoke(mainApp, pageState.pubkey);
                    } else onSearchNavigation.invoke(mainApp);
                } return Unit.INSTANCE;
            }
            case 22: {
                WelsalioApplication application = (WelsalioApplication) this.first;
                String nodeIdentifier = (String) this.second;
                return new ProfileViewModel(application, application.getStore(), nodeIdentifier);
            }
            case 23: {
                State heightState = (State) this.first;
                State widthState = (State) this.second;
                DrawScope density = (DrawScope) scope;
                // Draws a ring with a 2-unit stroke whose radius is half the icon size minus half
                // the stroke, so the stroke stays within the icon bounds.
                float progressHeight = density.toPx(2.0F);
                long completedStyle = ((ColorValue) heightState.getValue()).value;
                float progressTop = density.toPx((float) NavigationKt.iconSize / 2.0F);
                float centerOffset = progressTop - (progressHeight / 2.0F);
                StrokeStyle progressStroke = new StrokeStyle(progressHeight, 0.0F, 0, 0, 30);
                DrawScope.drawCircle(density, completedStyle, centerOffset, 0L, progressStroke, 108);

                DpValue totalState = (DpValue) widthState.getValue();
                float totalWidth = totalState.value;
                float percentage = 0.0F;
                // A filled circle is drawn only when the width value is above zero; its radius is
                // that value in pixels minus half the stroke.
                int comparison = DpValue.compareFloats(totalWidth, percentage);
                if (comparison > 0) {
                    long fillStyle = ((ColorValue) heightState.getValue()).value;
                    DpValue lengthState = (DpValue) widthState.getValue();
                    float targetLength = lengthState.value;
                    float targetCenter = density.toPx(targetLength) - (progressHeight / 2.0F);
                    f34 drawProgressStroke = FillStyles.FILL;
                    DrawScope.drawCircle(density, fillStyle, targetCenter, 0L, drawProgressStroke, 108);
                } return Unit.INSTANCE;
            }
            case 24: {
                CompositionImpl positionHolder = (CompositionImpl) this.first;
                ObjectHashSet listener = (ObjectHashSet) this.second;
                // Records the read on the composition, and also adds it to the extra set when one
                // is supplied.
                positionHolder.recordRead(scope);
                if (listener != null) {
                    listener.add(scope);
                }
                return Unit.INSTANCE;
            }
            case 25:
            {
                CompositionRunner recomposer = (CompositionRunner) this.first;
                Throwable reason = (Throwable) this.second;
                Throwable caught = (Throwable) scope;
                // Under the state lock, a non-cancellation failure is attached as suppressed to
                // reason when both exist. closeCause is then set, and the state moves to ShutDown
                // only if it is still null.
                synchronized (recomposer.stateLock) {
                    if (reason != null && caught != null) {
                        Throwable finalException = caught instanceof CancellationException ? null : caught;
                        if (finalException != null) ExceptionUtils.addSuppressed(reason, finalException);
                    }
                    recomposer.closeCause = reason;
                    recomposer.stateFlow.compareAndSet(null, RecomposerState.ShutDown);
                    return Unit.INSTANCE;
                }
            }
            case 26:
            {
                InsetsHolder callback = (InsetsHolder) this.first;
                Paddings paddings = (Paddings) this.second;
                Paddings paddingsNew = (Paddings) scope;
                // Publishes the difference between the old and new paddings to the holder's state.
                ClampedDifference difference = new ClampedDifference(paddings, paddingsNew);
                callback.state.setValue(difference);
                return Unit.INSTANCE;
            }
            case 27: {
                AnimationTarget dragContent = (AnimationTarget) this.first;
                FloatAnimator dragBehavior = (FloatAnimator) this.second;
                TimedFlag event = (TimedFlag) scope;
                // The sign is -1 when the event is enabled and +1 otherwise; it scales the offset
                // that is chosen by the drag orientation.
                float startX = __max;
                if (event.enabled) {
                    startX = -1.0F;
                }
                long motion = event.durationMillis;
                long resolvedStartX;
                if (dragBehavior.orientation != Axis.Horizontal) {
                    resolvedStartX = OffsetMath.copy(motion, 0.0F, 2);
                } else {
                    resolvedStartX = OffsetMath.copy(motion, 0.0F, 1);
                }
                long motionStartX = OffsetMath.times(startX, resolvedStartX);
                dragContent.applyDelta(motionStartX, 1);
                return Unit.INSTANCE;
            }
            case 28: {
                Function1 callback = (Function1) this.first;
                ServiceType backTarget = (ServiceType) this.second;
                callback.invoke(backTarget);
                return Unit.INSTANCE;
            }
            default: {
                // Starts the job undispatched, so it begins running in the caller's frame before
                // its first suspension.
                CoroutineScopeProvider controllerScope = (CoroutineScopeProvider) this.first;
                ChannelTarget action1 = (ChannelTarget) this.second;
                GestureEvent scope1 = (GestureEvent) scope;
                Launchers.launch$default(controllerScope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new LaunchedBlock(action1, scope1, null, 22), 1);
                return Unit.INSTANCE;
            }
        }
    }
}
