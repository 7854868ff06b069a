package unnamed;

import android.graphics.Rect;

/** The dropdown menu (DropdownMenu): a popup below its anchor while expanded, and its items (DropdownMenuItem). */
public final class Menus {
    private Menus() {
    }

    /**
     * Below the anchor, at its start edge, kept in the window; above the anchor when there is no room
     * below.
     */
    public static final fm2 BELOW_ANCHOR = (Rect anchor, long windowSize, LayoutDirection direction, long size) -> {
        int windowWidth = (int) (windowSize >> 32), windowHeight = (int) windowSize;
        int width = (int) (size >> 32), height = (int) size;
        int x = direction == LayoutDirection.Rtl ? anchor.right - width : anchor.left;
        x = Math.max(0, Math.min(x, windowWidth - width));
        int y = anchor.bottom;
        if (y + height > windowHeight) {
            y = Math.max(0, anchor.top - height);
        }
        return (long) x << 32 | y & 0xFFFFFFFFL;
    };

    /**
     * The menu: while expanded, a popup (dismissed by back or a tap outside) whose column of items
     * scrolls within 112 to 280 dp wide, on containerColor with 4 dp corners. A null modifier or shape
     * takes the default; offset, scroll state, properties and tonal elevation keep their defaults.
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, OutlineShape shape, long containerColor, float tonalElevation, ComposableLambdaImpl content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1129826524);
        if (!expanded) {
            composer.endReplaceGroup();
            return;
        }
        OutlineShape menuShape = shape != null ? shape : RoundedCornerShapes.rounded(4.0f);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        ThrottledState scroll = qc0.I(composer);
        ComposableLambdaImpl popup = new ComposableLambdaImpl((Function2) (c, k) -> {
            Composer popupComposer = (Composer) c;
            Modifier column = BackgroundKt.background(ClipModifiers.clip(base, menuShape), containerColor, menuShape);
            column = Scrolling.verticalScroll(PaddingUtils.padding(SizeKt.widthIn(column, 112.0f, 280.0f, 0), 0.0f, 8.0f, 0.0f, 8.0f, 0), scroll, true);
            BoxLayout.layout(popupComposer, ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.start, popupComposer, 0), column,
                    () -> content.invoke(ColumnScopes.instance, popupComposer, 0));
            return Unit.INSTANCE;
        }, true, -1130219431);
        DialogHost.DialogContent(BELOW_ANCHOR, onDismissRequest, new WindowFlags(true), popup, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * An item of the menu: at least 48 dp high and as wide as the menu, the leading icon (when given)
     * then the text, 12 dp apart; a tap runs onClick. enabled and the colors keep their defaults.
     */
    public static void menuItem(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, ComposableLambdaImpl leadingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        Modifier row = CoroutineHelpers.clickable(modifier != null ? modifier : ModifierCompanion.INSTANCE, true, null, null, onClick, 6);
        row = PaddingUtils.padding(SizeKt.heightIn(SizeKt.fillMaxWidth(row, 1.0f), 48.0f, Float.NaN, 2), 12.0f, 0.0f, 12.0f, 0.0f, 0);
        HorizontalArranger arrangement = new SpacedAlignedArrangement(12.0f, true, new ArrangementLambda(9));
        BoxLayout.layout(composer, RowPolicies.rowMeasurePolicy(arrangement, Alignments.centerVertically, composer, 0), row, () -> {
            if (leadingIcon != null) {
                leadingIcon.invoke(composer, 0);
            }
            text.invoke(composer, 0);
        });
    }
}
