/*
 * Composes one text context menu row inside a replace group: a full-width clickable row padded 12
 * on each axis, with its children spaced 8 apart and centred vertically, showing the optional
 * leading icon in the secondary text colour and then the label.
 */
package unnamed;

/**
 * A text context menu's item (ComposeUtils.entryRenderer): a clickable row of the full width with the
 * leading icon, if any, and the label.
 */
public final class ContextMenuItemRenderer {
    public void bind(String label, Boolean enabled, ComposeEntry colors, TriFunction leadingIcon, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1330233093);
        // Mask 0 takes none of clickable's defaults, so the given enabled flag and the label as
        // click label both apply.
        Modifier row = PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth(
                CoroutineHelpers.clickable(ModifierCompanion.INSTANCE, enabled, label, null, onClick, 0), 1.0f), 12.0f, 12.0f, 0);
        MeasurePolicy policy = RowsKt.measurePolicy(new SpacedAlignedArrangement(8.0f, true, new SharedLambda(9)), UiKeys.CENTER_VERTICAL, composer, 0);
        BoxLayout.layout(composer, policy, row, () -> {
            if (leadingIcon != null) {
                leadingIcon.invoke(AppColors.secondaryText, composer, 0);
            }
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyMedium;
            TextComposables.Text(label, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 0, 131066);
        });
        composer.end(false);
    }
}
