package unnamed;

/** The modal bottom sheet's composables under their short names: b is the sheet, c the scrim. */
public final class s22 {
    private s22() {
    }

    /**
     * The scrim behind a modal sheet: fills the window with color, faded in while visible and out
     * after; while visible, a tap on it asks to dismiss when dismissOnClickOutside allows. An
     * unspecified color draws nothing.
     */
    public static void c(long color, Function0 onDismissRequest, boolean visible, boolean dismissOnClickOutside, Composer composer, int changed) {
        composer.startRestartGroup(1053897700);
        if (color != ColorValue.unspecified) {
            State fade = qe.a(visible ? 1.0f : 0.0f, new TweenSpec(300, 0, EasingDefaults.standard), null, composer, 0, 8);
            float alpha = Math.max(0.0f, Math.min(1.0f, (Float) fade.getValue()));
            Modifier modifier = SizeKt.fillMaxSize(ModifierCompanion.INSTANCE);
            if (visible && dismissOnClickOutside) {
                modifier = PointerInputs.pointerInput(modifier, onDismissRequest, PointerHandlers.onTap(onDismissRequest));
            }
            modifier = BackgroundKt.background(modifier, ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color), FrontMatter.RectangleShape);
            BoxLayout.Box(modifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeferredSetup(color, onDismissRequest, visible, dismissOnClickOutside, changed);
        }
    }

    /**
     * The sheet of a modal bottom sheet, laid over the window's height: its anchors come from its
     * measured height (Hidden below the window, PartiallyExpanded at half the window when the
     * sheet is taller than that and the state allows it, Expanded with its bottom at the window's
     * bottom) and it sits at the state's offset, which vertical drags move (settleToDismiss gets
     * the velocity when they end). Its column holds the drag handle, centred, whose tap moves the
     * sheet on (DeferredAction), then the content, padded by the content insets. Drawn in
     * containerColor and shape, with contentColor for what it holds; the predictive back progress
     * and the tonal elevation draw nothing here.
     */
    public static void b(FlowRepository predictiveBackProgress, CoroutineScopeProvider scope, Function0 animateToDismiss, Function1 settleToDismiss,
            Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean gesturesEnabled, OutlineShape shape, long containerColor,
            long contentColor, float tonalElevation, ComposableLambdaImpl dragHandle, Function2 contentWindowInsets, ComposableLambdaImpl content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1039573072);
        DraggableState drag = delta -> sheetState.d.dispatchRawDelta(delta);
        TriFunction onDragStopped = (dragScope, velocity, continuation) -> settleToDismiss.invoke(velocity);
        Modifier sheet = SizeKt.fillMaxWidth(SizeKt.widthIn(modifier, 0.0f, sheetMaxWidth, 1), 1.0f)
                .then(new SheetLayoutElement(sheetState));
        // What the sheet's drag and content leave of a pointer goes no further (not to the scrim beneath).
        sheet = PointerInputs.pointerInput(sheet, null, PointerHandlers.consumeAll);
        sheet = ModifierUtils.createModifier(sheet, drag, Orientation.Vertical, gesturesEnabled, false, onDragStopped, 0);
        sheet = ClipModifiers.clip(BackgroundKt.background(sheet, containerColor, shape), shape);
        Modifier column = new ke1((Paddings) contentWindowInsets.invoke(composer, 0)).then(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
        ProvidedValue[] colors = {ComposeLocals.contentColorKey.provides(new ColorValue(contentColor))};
        BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, false), sheet, () -> CommonKt.CompositionLocalProvider(colors, (c, k) -> {
            BoxLayout.layout(composer, ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.start, composer, 0), column, () -> {
                if (dragHandle != null) {
                    Function0 moveOn = new DeferredAction(sheetState, animateToDismiss, scope);
                    Modifier handle = PointerInputs.pointerInput(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), sheetState, PointerHandlers.onTap(moveOn));
                    BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topCenter, false), handle, () -> dragHandle.invoke(composer, 0));
                }
                content.invoke(ColumnScopes.instance, composer, 0);
            });
            return Unit.INSTANCE;
        }, composer, 0));
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The first commit's restart is RenderBlock, which waits on ComposeUtils2.
            restart.block = (c, force) -> {
                b(predictiveBackProgress, scope, animateToDismiss, settleToDismiss, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape,
                        containerColor, contentColor, tonalElevation, dragHandle, contentWindowInsets, content, (Composer) c, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** Lays the sheet out over the window's height at the state's offset, and gives the state its anchors. */
    static final class SheetLayoutElement extends ModifierNodeElement {
        final SheetState state;

        SheetLayoutElement(SheetState state) {
            this.state = state;
        }

        @Override
        public ModifierNode create() {
            return new SheetLayoutNode(state);
        }

        @Override
        public void update(ModifierNode node) {
            ((SheetLayoutNode) node).state = state;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SheetLayoutElement && ((SheetLayoutElement) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }

    static final class SheetLayoutNode extends ModifierNode implements LayoutModifierNode {
        SheetState state;
        float placedOffset = Float.NaN;

        SheetLayoutNode(SheetState state) {
            this.state = state;
        }

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
            int fullHeight = Constraints.maxHeight(constraints);
            nk2 placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, 0, 11));
            int sheetHeight = placeable.height;
            java.util.LinkedHashMap<Object, Float> anchors = new java.util.LinkedHashMap<>();
            anchors.put(SheetValue.Hidden, (float) fullHeight);
            if (sheetHeight > fullHeight / 2 && !state.skipPartiallyExpanded) {
                anchors.put(SheetValue.PartiallyExpanded, fullHeight / 2.0f);
            }
            if (sheetHeight != 0) {
                anchors.put(SheetValue.Expanded, (float) Math.max(0, fullHeight - sheetHeight));
            }
            if (!anchors.equals(state.d.d.positions)) {
                state.d.updateAnchors(new SheetAnchors(anchors));
            }
            // The offset is read in layout, not in composition: a drag or an animation that moves it lays the sheet out
            // again, while the writes of a measure pass (the window measures the sheet at two heights) do not recompose.
            AndroidComposeView owner = (AndroidComposeView) NodeKit.requireOwner(this);
            float[] offset = new float[1];
            owner.snapshotObserver.observer.observeReads(this, node -> {
                if (Float.compare((Float) state.d.offset.getValue(), placedOffset) != 0) {
                    owner.requestLayout();
                }
                return Unit.INSTANCE;
            }, () -> offset[0] = (Float) state.d.offset.getValue());
            placedOffset = offset[0];
            int y = Math.round(Float.isNaN(offset[0]) ? fullHeight : offset[0]);
            return scope.layout(placeable.width, fullHeight, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).place(placeable, 0, y, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }

    /** The flags that DbActionFunction kind 25 reads before it answers true (the value is not used). */
    public static int b;
}
