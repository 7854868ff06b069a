package unnamed;

/** Runtime helpers that composable functions call: effects and saveable state. */
public final class ComposeRenderer {
    /** The receiver of DisposableEffect bodies. */
    public static final EffectScope effectScope = EffectScope.INSTANCE;
    /** The pointer icon of a stylus over text fields: handwriting. */
    public static final hc icon = new hc(android.view.PointerIcon.TYPE_HANDWRITING);

    private ComposeRenderer() {
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectHelpers.sideEffect(effect, composer);
    }

    public static void SideEffect(Function0 effect, Composer composer) {
        EffectHelpers.sideEffect(effect, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectHelpers.disposableEffect(key, effect, composer);
    }

    public static void renderWithArgs(Object[] keys, Function1 effect, Composer composer) {
        EffectHelpers.disposableEffect(keys, effect, composer);
    }

    public static void b(Object key, Function1 effect, Composer composer) {
        EffectHelpers.disposableEffect(key, effect, composer);
    }

    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    public static void LaunchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static void launchEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static void runKeyedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static rt2 rememberCoroutineScope(Composer composer) {
        return EffectHelpers.createEffectScope(composer);
    }

    public static rt2 createCoroutineScope(Composer composer) {
        return EffectHelpers.createEffectScope(composer);
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return StateSaver.rememberSaveable(inputs, StateSaver.AUTO, init, composer);
    }

    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        return StateSaver.rememberSaveable(inputs, saver, init, composer);
    }

    /** Marks a flow's holder as done (no value left to emit). */
    public static final Object EMPTY = new NamedSymbol("DONE", 12);

    /** Marks a holder that has no value yet (the flows' one NO_VALUE symbol). */
    public static final Object NO_VALUE = SharedTrigger.NO_VALUE;

    /**
     * Dialog: content in a window of its own (gl0) over the caller's, composed under the caller's
     * composition; the window shows while the call is in the composition and is dismissed and
     * disposed when it leaves (CleanupTask kind 1). Each composition hands it the current callback,
     * properties and layout direction.
     */
    public static void dialog(Function0 onDismissRequest, dl0 properties, ComposableLambdaImpl content, Composer composer, int changed) {
        android.view.View view = (android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
        w21 parent = composer.buildContext();
        MutableState current = StateFactory.rememberUpdatedState(content, composer);
        Object window = composer.rememberedValue();
        if (window == ComposerEmpty.EMPTY) {
            gl0 created = new gl0(onDismissRequest, properties, view, layoutDirection);
            created.o.setParentCompositionContext(parent);
            Function2 body = (c, flags) -> ((ComposableLambdaImpl) current.getValue()).invoke(c, 0);
            created.o.setContent(new ComposableLambdaImpl(body, true, -1211513315));
            composer.updateRememberedValue(created);
            window = created;
        }
        gl0 dialog = (gl0) window;
        disposableEffect(dialog, scope -> {
            dialog.show();
            return new CleanupTask(1, dialog);
        }, composer);
        sideEffect(() -> {
            dialog.update(onDismissRequest, properties, layoutDirection);
            return Unit.INSTANCE;
        }, composer);
    }

    /** Content laid out in a column (Column) in the modifier; a null alignment is start. */
    public static void contentRow(Modifier modifier, HorizontalAlignment alignment, ComposableLambdaImpl content, Composer composer, int changed) {
        ColumnMeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangements.top, alignment != null ? alignment : START, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentLocals();
        Modifier materialized = RememberHelper.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeNames.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodeNames.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeNodeNames.SET_LOCALS, composer, locals);
        NodeUpdater.update(keyHash, composer, ComposeNodeNames.SET_KEY_HASH, composer, ComposeNodeNames.APPLY_HOOK);
        NodeUpdater.set(ComposeNodeNames.SET_MODIFIER, composer, materialized);
        content.invoke(ColumnScopes.instance, composer, Integer.valueOf(6 | (changed >> 6) & 112));
        composer.end(true);
    }

    private static final HorizontalAlignment START = new BiasAlignment.Horizontal(-1.0f);

    /** A hint line: small secondary text. */
    public static void hintText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        StatusViews.StatusText(text, modifier, composer, changed, defaults);
    }

    /** A line of body text in the color. */
    public static void coloredText(String text, Modifier modifier, long color, Composer composer, int changed) {
        TextKt.Text(text, modifier, color, 0L, null, 0L, null, 0L, 0, true, 0, 1, null,
                ((Typography) composer.consume(SharedPool.DEFAULT)).body, composer, changed, 0, 0);
    }

    /** A text measurer (rememberTextMeasurer) with the composition's density and layout direction and the default fonts. */
    public static MeasureHelper textMeasurer(Composer composer) {
        Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof MeasureHelper) || ((MeasureHelper) remembered).density != density
                || ((MeasureHelper) remembered).layoutDirection != direction) {
            remembered = new MeasureHelper(null, density, direction);
            composer.updateRememberedValue(remembered);
        }
        return (MeasureHelper) remembered;
    }

    /** The drag handle of a modal sheet (its default): a 32 by 4 dp rounded bar with 22 dp above and below. */
    public static final ComposableLambdaImpl defaultDragHandle = new ComposableLambdaImpl(new DragHandle(), false, -1364277227);

    static final class DragHandle implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                Modifier bar = Surfaces.background(SizeModifiers.sizeWidthHeight(Layouts.paddingAxes(ModifierCompanion.INSTANCE, 0.0f, 22.0f, 1), 32.0f, 4.0f),
                        ColorTokens.textMuted, Background.rounded(2.0f));
                BoxLayout.Box(bar, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** The saved list's title row (StateLambda kind 21). */
    public static final TriFunction title = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        TextStyle style = ((Typography) c.consume(TypographyLocals.localTypography)).titleLarge;
        TextComposables.Text(ResourceLoader.string(dev.welsalio.app.R.string.saved, c), null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, style, c, 0, 0, 131066);
        return Unit.INSTANCE;
    };

    /** The saved list's row shown when no saved app has a release (StateLambda kind 21). */
    public static final TriFunction empty = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        TextStyle style = ((Typography) c.consume(TypographyLocals.localTypography)).bodyMedium;
        TextComposables.Text(ResourceLoader.string(dev.welsalio.app.R.string.saved_empty, c), null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 131066);
        return Unit.INSTANCE;
    };
}
