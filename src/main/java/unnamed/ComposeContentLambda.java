/*
 * Packs ten composable bodies into one Function2. Each constructor stores a kind number and up to
 * four captured values in the slots first through fourth, and invoke(composer, flags) switches on
 * kind to cast those slots back and render them. Kinds 0, 1, 3, 4, 5 and 6 only forward the slots
 * to another composable, together with the Composer and a fixed value from
 * ComposeUtils2.interleaveBits. Kinds 2, 7, 8 and the default branch check the flags through
 * composer.S and build their UI inline, emitting layout nodes and remembering callback objects in
 * the composer. Which slot holds which value differs per constructor, so a constructor and the
 * case that reads its kind must be changed together.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.List;

/**
 * Every field is final and set once by a constructor, so an instance renders the same captured
 * values on each invocation.
 */
public final class ComposeContentLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 8 have their own cases, and every other value, including
     * the 9 set for toasts, falls to the default toast body.
     */
    public final int kind;
    /**
     * The four slots are untyped and their meaning depends on kind; for example, first is a
     * ZapSummary for kind 0 but a MutableState for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0, the zap section; the trailing int parameter is ignored.
     */
    public ComposeContentLambda(ZapSummary zap, Function1 onZap, Modifier modifier, Function0 onDismiss, int unused) {
        this.kind = 0;
        this.first = zap;
        this.second = onZap;
        this.third = modifier;
        this.fourth = onDismiss;
    }

    /**
     * Kind 1 stores its values out of parameter order, with onExpand in second and replyUiState in
     * third; case 1 casts third to PostState and second to Function1 to match.
     */
    public ComposeContentLambda(String title, PostState replyUiState, Function1 onExpand, Function1 onFocus, int unused) {
        this.kind = 1;
        this.first = title;
        this.third = replyUiState;
        this.second = onExpand;
        this.fourth = onFocus;
    }

    /**
     * Kind 2: the height state goes in first and the modifier in third, as case 2 reads them.
     */
    public ComposeContentLambda(Modifier modifier, MutableState markdownContentHeight, ComposableLambdaImpl content, ContentSlot onNavigationEvent) {
        this.kind = 2;
        this.third = modifier;
        this.first = markdownContentHeight;
        this.second = content;
        this.fourth = onNavigationEvent;
    }

    // Shared by several kinds whose captured values only differ in type.
    public ComposeContentLambda(Object first, Object second, Function callback, Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = callback;
        this.third = modifier;
    }

    /**
     * Kind 4: markForged goes to fourth and clearForged to second; case 4 passes fourth before
     * second, so DiagnosticsActions receives markForged first.
     */
    public ComposeContentLambda(String npub, Function0 markForged, Function0 clearForged, Modifier modifier, int unused) {
        this.kind = 4;
        this.first = npub;
        this.fourth = markForged;
        this.second = clearForged;
        this.third = modifier;
    }

    /**
     * Kind 5: onClick goes in fourth, source in first and target in second, matching the argument
     * order used by case 5.
     */
    public ComposeContentLambda(Function0 onClick, Modifier modifier, sq1 source, GestureState target, int unused) {
        this.kind = 5;
        this.fourth = onClick;
        this.third = modifier;
        this.first = source;
        this.second = target;
    }

    /**
     * Kind 7: all four values are later handed together to FilterSheetContent inside the filters
     * layout.
     */
    public ComposeContentLambda(Boolean defaultFiltersApplied, Function0 resetSelection, List tempAvailableTags, Function1 onSelectTag) {
        this.kind = 7;
        this.first = defaultFiltersApplied;
        this.fourth = resetSelection;
        this.third = tempAvailableTags;
        this.second = onSelectTag;
    }

    /**
     * Kind 8: the record goes in first, the page in third, the title in fourth and onAuthorClick
     * in second.
     */
    public ComposeContentLambda(StackRecord item, LoadedPage page, String title, Function1 onAuthorClick) {
        this.kind = 8;
        this.first = item;
        this.third = page;
        this.fourth = title;
        this.second = onAuthorClick;
    }

    /**
     * Kind 9 has no case of its own and is rendered by the default branch; the toast key goes in
     * third.
     */
    public ComposeContentLambda(ToastState state, ToastStyle style, Function0 onDismiss, String toastKey) {
        this.kind = 9;
        this.first = state;
        this.second = style;
        this.fourth = onDismiss;
        this.third = toastKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Compared against rememberedValue() to detect a slot in which nothing has been remembered
        // yet.
        PlatformHelper empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Each kind is a different composable body sharing this class.
        switch (kind) {
            // Delegating kinds cast p2 only to check its type and then discard the flags. The
            // called composable instead receives a fixed value from ComposeUtils2.interleaveBits:
            // 1 here and in kinds 3 to 6, and 65 for kind 1.
            case 0: {
                ((Integer) p2).getClass();
                AppDetailSectionsKt.zapSection((ZapSummary) first, (Function1) second, (Modifier) third, (Function0) fourth, (Composer) p1, ComposeUtils2.interleaveBits(1));
                return unit;
            }
            // Same forwarding shape as kind 0, but PostState is read from third and the expand
            // callback from second, per the kind 1 constructor.
            case 1: {
                ((Integer) p2).getClass();
                AppDetailsUi.userStacksPanel((String) first, (PostState) third, (Function1) second, (Function1) fourth, (Composer) p1, ComposeUtils2.interleaveBits(65));
                return unit;
            }
            // Kind 2 emits one layout node around content. Its modifier is built from a callback
            // remembered around the height state, and the navigation slot is shown after the
            // content.
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // composer.S receives bit 0 of the flags and whether the low two bits differ from
                // 2; for example, flags 2 gives (0, false) and flags 3 gives (1, true). When it
                // returns false, the whole body is skipped with skipToGroupEnd.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Modifier base = (Modifier) third;
                    MutableState contentHeightState = (MutableState) first;
                    // The ud object is built only while the slot is empty and is never rebuilt,
                    // since no changed check guards it, so it keeps the first contentHeightState
                    // it saw.
                    Object obj2 = composer.rememberedValue();
                    if (obj2 == empty) {
                        obj2 = new ud(contentHeightState, 5);
                        composer.updateRememberedValue(obj2);
                    }
                    Modifier measuredModifier = NavigationKt.withCompletion(base, (Function1) obj2);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    ContentSlot onNavigationEvent = (ContentSlot) fourth;
                    // The layout policy is aligned at WindowBounds.TopStart; the second argument
                    // is true here but false for the toast close box.
                    MeasurePolicy materialized = Layouts.measurePolicy(WindowBounds.TopStart, true);
                    int hash = Long.hashCode(composer.T);
                    CompositionLocalMap context = composer.l();
                    Modifier modifier2 = RememberHelper.materialize(composer, measuredModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNodeNames.constructor;
                    composer.e0();
                    // A new node is created while the composer is inserting; on recomposition the
                    // existing node is reused. The node setters below must run after this choice
                    // and before the children are emitted.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters run in a fixed order: measure policy, composition locals,
                    // composite hash, update block, then the modifier.
                    NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, materialized);
                    NodeUpdater.set(ComposeNodeNames.setCompositionContext, composer, context);
                    Integer compositionHash = hash;
                    NodeUpdater.set(ComposeNodeNames.setCompositionHash, composer, compositionHash);
                    NodeUpdater.apply(composer, ComposeNodeNames.setUpdateBlock);
                    NodeUpdater.set(ComposeNodeNames.setModifier, composer, modifier2);
                    content.i(composer, 0);
                    // A second remembered object, also created once without any changed check; it
                    // is the Function0 handed to the navigation slot.
                    Object cLambda = composer.rememberedValue();
                    if (cLambda == empty) {
                        cLambda = new StateAction(contentHeightState, 23);
                        composer.updateRememberedValue(cLambda);
                    }
                    // The navigation slot is shown inside the same node, after content.
                    onNavigationEvent.show((Function0) cLambda, composer, 6);
                    composer.p(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 3 and 6 come from the shared constructor, so their typed values sit in first
            // and second.
            case 3: {
                ((Integer) p2).getClass();
                StatusSectionKt.statusSection((String) first, (StatusInfo) second, (Function0) fourth, (Modifier) third, (Composer) p1, ComposeUtils2.interleaveBits(1));
                return unit;
            }
            // Passes fourth before second, so the argument order differs from the slot numbering.
            case 4: {
                ((Integer) p2).getClass();
                SignatureUtils.DiagnosticsActions((String) first, (Function0) fourth, (Function0) second, (Modifier) third, (Composer) p1, ComposeUtils2.interleaveBits(1));
                return unit;
            }
            case 5: {
                ((Integer) p2).getClass();
                Pairs.ProvideRoute((Function0) fourth, (Modifier) third, (sq1) first, (GestureState) second, (Composer) p1, ComposeUtils2.interleaveBits(1));
                return unit;
            }
            case 6: {
                ((Integer) p2).getClass();
                ComposeUtils2.SavedListButton((SavedListState) first, (Function1) second, (Function1) fourth, (Modifier) third, (Composer) p1, ComposeUtils2.interleaveBits(1));
                return unit;
            }
            // Kind 7 draws the filters sheet: a padded node with 8-spaced arrangement holding the
            // filters title, the hint text and a centered tag area.
            case 7: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Boolean defaultFiltersApplied = (Boolean) first;
                    Function0 resetSelection = (Function0) fourth;
                    List tags = (List) third;
                    Function1 onSelectTag = (Function1) second;
                    SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(9));
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    float start, end;
                    // start holds 16 and end holds 0, and both are reused as plain numbers: the
                    // outer padding gets 16, 0, 16, 24, and tagsMod later gets 0, 8, 0, 0.
                    start = 16.0f;
                    end = 0.0f;
                    Modifier padded = PaddingModifiers.padding(modifier, start, end, start, 24.0f, 2);
                    ColumnMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, WindowBounds.Start, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    CompositionLocalMap context = composer.l();
                    Modifier paddedModifier = RememberHelper.materialize(composer, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory ctor = ComposeNodeNames.constructor;
                    composer.e0();
                    // Same create-or-reuse choice as in kind 2, with the test written inverted.
                    if (!composer.inserting) {
                        composer.useNode();
                    } else {
                        composer.createNode(ctor);
                    }
                    NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(ComposeNodeNames.setCompositionContext, composer, context);
                    Integer compositionHash = hash;
                    NodeUpdater.set(ComposeNodeNames.setCompositionHash, composer, compositionHash);
                    NodeUpdater.apply(composer, ComposeNodeNames.setUpdateBlock);
                    NodeUpdater.set(ComposeNodeNames.setModifier, composer, paddedModifier);
                    // The title uses the default text style. The hint below uses
                    // ColorTokens.SURFACE_VARIANT_ALPHA and the labelTextStyle taken from the
                    // Typography provided through SharedPool.DEFAULT.
                    String filters = StringResources.stringResource(R.string.filters, composer);
                    TextCompose.text(filters, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextDefaults.DEFAULT, composer, 0, 0, 131070);
                    String filtersHint = StringResources.stringResource(R.string.filters_hint, composer);
                    long color = ColorTokens.SURFACE_VARIANT_ALPHA;
                    Typography theme1 = (Typography) composer.consume(SharedPool.DEFAULT);
                    TextStyle textStyle = theme1.labelTextStyle;
                    TextCompose.text(filtersHint, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                    Modifier tagsMod = PaddingModifiers.padding(modifier, end, 8.0f, end, end, 13);
                    // A new FilterSheetContent capturing all four values is built on every
                    // recomposition and given to SharedUtils.rememberCachedHolder under the fixed
                    // key 610337809.
                    AppComponentsKt.CenteredContent(tagsMod, SharedUtils.rememberCachedHolder(610337809, new FilterSheetContent(defaultFiltersApplied, resetSelection, tags, onSelectTag), composer), composer, 48, 0);
                    composer.p(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 emits no node of its own; it renders an author line from the record's pubkey
            // and the page's shape, with the captured title.
            case 8: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    StackRecord item = (StackRecord) first;
                    LoadedPage page = (LoadedPage) third;
                    String title = (String) fourth;
                    Function1 onAuthorClick = (Function1) second;
                    String pubkey = item.pubkey;
                    Profile shape = page.shape;
                    // The bitwise | evaluates both change checks on every pass. A short-circuit ||
                    // would skip the second check whenever the first one reports a change.
                    boolean authorChanged = composer.changed(onAuthorClick) | composer.changedInstance(item);
                    Object obj = composer.rememberedValue();
                    // ActionRunner is rebuilt on first composition and whenever the click callback
                    // or the record instance changes, so the handler always holds the current
                    // pair.
                    if (authorChanged || obj == empty) {
                        obj = new ActionRunner(onAuthorClick, item, 2);
                        composer.updateRememberedValue(obj);
                    }
                    Function0 clickLambda = (Function0) obj;
                    ComposeUtils2.AuthorLine(pubkey, shape, null, false, title, clickLambda, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Default branch, taken for kind 9 and any other unmatched kind. It draws a padded
            // outer node containing a row of icon, message and an optional close box, followed by
            // an optional action label.
            default: {
                // These reads happen before the flag check, so first must be a non-null ToastState
                // even when the body is then skipped.
                ToastState state = (ToastState) first;
                Function0 onAction = state.onAction;
                boolean compact = state.compact;
                ToastStyle style = (ToastStyle) second;
                Function0 onDismiss = (Function0) fourth;
                String toastKey = (String) third;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Compact toasts use 4 for the end and top padding, others 16 and 12; the
                    // bottom is 4 when an action exists, else 12. For example, compact with an
                    // action gives paddingEach(16, 4, 4, 4), and non-compact without one gives
                    // (16, 12, 16, 12).
                    float endPadding = compact ? 4.0f : 16.0f;
                    float topPadding = compact ? 4.0f : 12.0f;
                    float bottomPadding = onAction != null ? 4.0f : 12.0f;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingModifiers.paddingEach(modifier, 16.0f, topPadding, endPadding, bottomPadding);
                    ColumnMeasurePolicy policy = RowLayout.measurePolicy(lo.c, WindowBounds.Start, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    CompositionLocalMap context = composer.l();
                    Modifier paddedModifier = RememberHelper.materialize(composer, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory ctor = ComposeNodeNames.constructor;
                    composer.e0();
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(ComposeNodeNames.setCompositionContext, composer, context);
                    Integer compositionHash = hash;
                    NodeUpdater.set(ComposeNodeNames.setCompositionHash, composer, compositionHash);
                    NodeUpdater.apply(composer, ComposeNodeNames.setUpdateBlock);
                    NodeUpdater.set(ComposeNodeNames.setModifier, composer, paddedModifier);
                    // An inner row nested in the outer node, spacing its children by 12 and
                    // aligning them to WindowBounds.Top.
                    RowMeasurePolicy rowPolicy = RowLayout2.measurePolicy(new SpacedAlignedArrangement(12.0f, true, new ErrorLogger(9)), WindowBounds.Top, composer, 0);
                    hash = Long.hashCode(composer.T);
                    context = composer.l();
                    // The inner row takes the bare companion modifier, overwriting the padded one
                    // used by the outer node.
                    paddedModifier = RememberHelper.materialize(composer, modifier);
                    composer.e0();
                    if (!composer.inserting) {
                        composer.useNode();
                    } else {
                        composer.createNode(ctor);
                    }
                    NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(ComposeNodeNames.setCompositionContext, composer, context);
                    // The hash and update block go through Outlines.updateCompositeHash here,
                    // instead of the two NodeUpdater calls used for the outer node.
                    Outlines.updateCompositeHash(hash, composer, ComposeNodeNames.setCompositionHash, composer, ComposeNodeNames.setUpdateBlock);
                    NodeUpdater.set(ComposeNodeNames.setModifier, composer, paddedModifier);
                    long iconColor = style.textColor;
                    // Compact toasts push the icon and message down by 12, and the icon gets 1
                    // more. The tops are therefore 13 and 12 when compact, and 1 and 0 otherwise.
                    float iconTopPadding = compact ? 12.0f : 0.0f;
                    Painter iconPainter = PainterResources.painterResource(style.iconRes, 0, composer);
                    Modifier iconModifier = PaddingModifiers.padding(modifier, 0.0f, iconTopPadding + 1.0f, 0.0f, 0.0f, 13);
                    // The icon comes from style.iconRes, sized 22 and tinted with the style's text
                    // color.
                    CaptionText.Label(iconPainter, null, SizeModifiers.size(iconModifier, 22.0f), iconColor, composer, 0x38, 0);
                    String message = state.message;
                    Typography theme = (Typography) composer.consume(SharedPool.DEFAULT);
                    TextStyle bodyStyle = theme.bodyTextStyle;
                    Modifier messageModifier = PaddingModifiers.padding(modifier, 0.0f, iconTopPadding, 0.0f, 0.0f, 13);
                    // True when compact or when an action exists, and passed as the second
                    // WeightElement argument beside weight 1; a non-compact toast without an
                    // action passes false.
                    boolean isClickable = compact || onAction != null;
                    // The test tag joins "toast:" with the name() of state.kind, so each toast
                    // kind gets its own tag.
                    Modifier toastMessageModifier = SignatureUtils.withTestTag(messageModifier.then(new WeightElement(1.0f, isClickable)), "toast:" + state.kind.name());
                    TextCompose.text(message, toastMessageModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 8, 0, null, bodyStyle, composer, 0, 0x6180, 110588);
                    // Only compact toasts draw the close box; each branch passes a different fixed
                    // key to composer.b0.
                    if (!compact) {
                        composer.b0(773799408);
                        composer.p(false);
                    } else {
                        composer.b0(773200147);
                        Alignment center = WindowBounds.Center;
                        // The close box is size 48, clipped to the default rounded corners, and
                        // clicking it calls onDismiss directly.
                        Modifier sized = SizeModifiers.size(modifier, 48.0f);
                        Modifier clipped = ResultUtils.clip(sized, RoundedCornerShapes.DEFAULT_CORNERS);
                        Modifier clickable = CoroutineHelpers.clickable(clipped, false, null, new Role(0), onDismiss, 11);
                        // KeyLambda is rebuilt only when toastKey changes or nothing is remembered
                        // yet; it is then passed to o43.a along with the clickable modifier.
                        boolean toastKeyChanged = composer.changed(toastKey);
                        Object cLambda = composer.rememberedValue();
                        if (toastKeyChanged || cLambda == empty) {
                            cLambda = new KeyLambda(toastKey, 27);
                            composer.updateRememberedValue(cLambda);
                        }
                        Modifier dismissModifier = o43.a(clickable, false, (Function1) cLambda);
                        Modifier toastCloseModifier = SignatureUtils.withTestTag(dismissModifier, "toastClose");
                        MeasurePolicy closePolicy = Layouts.measurePolicy(center, false);
                        int closeHash = Long.hashCode(composer.T);
                        CompositionLocalMap closeContext = composer.l();
                        Modifier closeModifier = RememberHelper.materialize(composer, toastCloseModifier);
                        composer.e0();
                        if (!composer.inserting) {
                            composer.useNode();
                        } else {
                            composer.createNode(ctor);
                        }
                        NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, closePolicy);
                        NodeUpdater.set(ComposeNodeNames.setCompositionContext, composer, closeContext);
                        Outlines.updateCompositeHash(closeHash, composer, ComposeNodeNames.setCompositionHash, composer, ComposeNodeNames.setUpdateBlock);
                        NodeUpdater.set(ComposeNodeNames.setModifier, composer, closeModifier);
                        long closeTint = style.closeColor;
                        // The close icon is ic_close at size 20, tinted with style.closeColor.
                        Painter closePainter = PainterResources.painterResource(R.drawable.ic_close, 0, composer);
                        Modifier closeSized = SizeModifiers.size(modifier, 20.0f);
                        CaptionText.Label(closePainter, null, closeSized, closeTint, composer, 440, 0);
                        composer.p(true);
                        composer.p(false);
                    }
                    composer.p(true);
                    // The action label shows only when both the label and onAction are non-null; a
                    // label without a callback renders nothing.
                    if (state.actionLabel != null && onAction != null) {
                        composer.b0(-969840877);
                        String actionLabel = state.actionLabel;
                        long actionColor = style.textColor;
                        TextStyle actionStyle = ((Typography) composer.consume(SharedPool.DEFAULT)).titleTextStyle;
                        TextStyle actionTextStyle = TextStyle.a(actionStyle, 0L, 0L, FontWeight.n, null, null, 0L, 0L, null, 16777211);
                        // The action's modifier chain starts from a new FloatValueNode built with
                        // WindowBounds.Bottom, instead of the plain companion.
                        FloatValueNode weightScope = new FloatValueNode(WindowBounds.Bottom);
                        // The third padding value is 8 for compact toasts and 0 otherwise; the
                        // result is then clipped to corners rounded by 8.
                        Modifier paddedAction = PaddingModifiers.padding(weightScope, 0.0f, 0.0f, compact ? 8.0f : 0.0f, 0.0f, 11);
                        Modifier actionModifier = ResultUtils.clip(paddedAction, RoundedCornerShapes.allCorners(8.0f));
                        Role role = new Role(0);
                        // MultiActionTask is rebuilt on first composition and whenever the state
                        // instance or onDismiss changes; it serves as the click handler for the
                        // action text.
                        boolean actionChanged = composer.changedInstance(state) | composer.changed(onDismiss);
                        Object cLambda = composer.rememberedValue();
                        if (actionChanged || cLambda == empty) {
                            cLambda = new MultiActionTask(state, onDismiss, 22);
                            composer.updateRememberedValue(cLambda);
                        }
                        Modifier clickableAction = CoroutineHelpers.clickable(actionModifier, false, null, role, (Function0) cLambda, 11);
                        // Adds 12 of padding on both axes around the label, then tags it
                        // toastAction for tests.
                        Modifier paddedText = PaddingModifiers.paddingSymmetric(clickableAction, 12.0f, 12.0f);
                        Modifier toastActionModifier = SignatureUtils.withTestTag(paddedText, "toastAction");
                        TextCompose.text(actionLabel, toastActionModifier, actionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionTextStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.b0(-969087980);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
