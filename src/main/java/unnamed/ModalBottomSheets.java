package unnamed;

import android.view.View;

/**
 * The modal bottom sheet (ModalBottomSheet): its window (f22) holds the scrim and the sheet (n22);
 * the sheet is shown once composed, and a dismiss request (back, a tap on the scrim, a drag or a tap
 * on the handle that ends hidden) animates it out before onDismissRequest is called.
 */
public class ModalBottomSheets {
    /** The sheet's widest width when the caller gives none (BottomSheetDefaults.SheetMaxWidth). */
    public static final float SHEET_MAX_WIDTH = 640.0f;

    /** rememberModalBottomSheetState: a sheet state that starts hidden. */
    public static ProgressState rememberModalBottomSheetState(boolean skipPartiallyExpanded, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ProgressState(skipPartiallyExpanded, SheetValue.Hidden);
            composer.updateRememberedValue(remembered);
        }
        return (ProgressState) remembered;
    }

    /**
     * The sheet over the window. A sheetMaxWidth of 0 (none given) is the default width, a contentColor
     * of 0 the content color of the surface; null window insets are the safe drawing insets below and
     * at the sides, null properties dismiss on back and on a tap outside.
     */
    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, OutlineShape shape, long containerColor, long contentColor, long scrimColor,
            ComposableLambdaImpl dragHandle, Function2 contentWindowInsets, t22 properties, ComposableLambdaImpl content,
            Composer composer, int changed) {
        Modifier sheetModifier = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        float maxWidth = sheetMaxWidth == 0.0f ? SHEET_MAX_WIDTH : sheetMaxWidth;
        long color = contentColor == 0L ? ColorsKt.textPrimary : contentColor;
        t22 sheetProperties = properties == null ? new t22(true, true) : properties;
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        Function2 insets = contentWindowInsets != null ? contentWindowInsets : (c, k) -> bottomAndSides(xy3.of(view).l);
        CoroutineScopeProvider scope = ComposeRenderer.rememberCoroutineScope(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new FlowRepository(0.0f, Converters.floatConverter, null);
            composer.updateRememberedValue(remembered);
        }
        FlowRepository predictiveBackProgress = (FlowRepository) remembered;
        Function0 animateToDismiss = () -> {
            dismissAfter(scope, sheetState, onDismissRequest, (s, continuation) -> sheetState.hide((kotlin.coroutines.Continuation) continuation));
            return Unit.INSTANCE;
        };
        Function1 settleToDismiss = velocity -> {
            dismissAfter(scope, sheetState, onDismissRequest, (s, continuation) -> sheetState.d.settle((kotlin.coroutines.Continuation) continuation));
            return Unit.INSTANCE;
        };
        n22 window = new n22(scrimColor, animateToDismiss, sheetState, sheetProperties, predictiveBackProgress, scope, settleToDismiss,
                sheetModifier, maxWidth, sheetGesturesEnabled, shape, containerColor, color, dragHandle, insets, content);
        ModalBottomSheetDialog(sheetProperties, animateToDismiss, window, composer);
        EffectHelpers.launchedEffect((s, continuation) -> sheetState.show((kotlin.coroutines.Continuation) continuation), composer, sheetState);
    }

    /** Runs the move in scope; once it ends with the sheet hidden, the caller is asked to dismiss it. */
    private static void dismissAfter(CoroutineScopeProvider scope, SheetState sheetState, Function0 onDismissRequest, Function2 move) {
        Launchers.launch(scope, null, null, move, 3).invokeOnCompletion(cause -> {
            if (!sheetState.isVisible()) {
                onDismissRequest.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The insets without their top (the sheet's content keeps clear of the bars below and the sides). */
    private static Paddings bottomAndSides(Paddings insets) {
        return new Paddings() {
            @Override
            public int getLeft(Density density, LayoutDirection direction) {
                return insets.getLeft(density, direction);
            }

            @Override
            public int getTop(Density density) {
                return 0;
            }

            @Override
            public int getRight(Density density, LayoutDirection direction) {
                return insets.getRight(density, direction);
            }

            @Override
            public int getBottom(Density density) {
                return insets.getBottom(density);
            }
        };
    }

    /**
     * The sheet's window: composes content under the caller's composition while it is composed,
     * showing on entering and dismissed on leaving; back asks onDismissRequest when properties allow.
     */
    public static void ModalBottomSheetDialog(t22 properties, Function0 onDismissRequest, Function2 content, Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
        w21 parent = zf0.H(composer);
        MutableState currentContent = StateFactory.o(content, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            f22 created = new f22(onDismissRequest, properties, view, direction);
            created.setContent(parent, (c, k) -> ((Function2) currentContent.getValue()).invoke(c, 0));
            composer.updateRememberedValue(created);
            remembered = created;
        }
        f22 dialog = (f22) remembered;
        EffectHelpers.disposableEffect(dialog, scope -> {
            dialog.show();
            return (DisposableEffectResult) () -> {
                dialog.dismiss();
                dialog.p.disposeComposition();
            };
        }, composer);
        EffectHelpers.sideEffect(() -> {
            dialog.h(onDismissRequest, properties, 0L, direction);
            return Unit.INSTANCE;
        }, composer);
    }
}
