/*
 * The button's content lambda draws only when the composer allows it, and otherwise skips to the
 * group's end; the loading flag chooses between two differently keyed groups, so switching state
 * swaps the progress indicator for the icon and text.
 */
package unnamed;

/**
 * AppButton's content row: a progress indicator while loading, else the optional icon (iconRes)
 * and the text, in contentColor when given, else in the button's content colour (its style's text colour).
 */
public final class AppButtonContent implements TriFunction {
    public final boolean loading;
    public final ButtonVariant style;
    public final Integer iconRes;
    public final String text;
    public final ColorValue contentColor;

    public AppButtonContent(boolean loading, ButtonVariant style, Integer iconRes, String text, ColorValue contentColor) {
        this.loading = loading;
        this.style = style;
        this.iconRes = iconRes;
        this.text = text;
        this.contentColor = contentColor;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and the pair of bits 0 and 4 decide whether to draw: for changed = 16, (16 & 17)
        // == 16 makes the second argument false, while for changed = 17 it is true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // An explicit contentColor wins; when it is null, the colour is read from the
            // contentColorKey local, so the loading indicator, icon and text all share one colour.
            long color = contentColor != null ? contentColor.value : ((ColorValue) composer.consume(ComposeLocals.contentColorKey)).value;
            if (loading) {
                composer.startReplaceGroup(827076801);
                // An 18-unit-square indicator with a stroke of 2.0f in the chosen colour.
                ProgressIndicators.CircularProgress(SizeKt.size(ModifierCompanion.INSTANCE, 18.0f), color, 2.0f, 0L, 0, 0.0f, composer, 0);
            } else {
                composer.startReplaceGroup(827076802);
                // A null iconRes draws the text alone, with no icon and no 8-unit spacer before
                // it.
                if (iconRes != null) {
                    CaptionText.Label(PainterResources.painterResource(iconRes, 0, composer), null, SizeKt.size(ModifierCompanion.INSTANCE, 18.0f),
                            color, composer, 0, 0);
                    Spacers.spacer(composer, SizeKt.width(ModifierCompanion.INSTANCE, 8.0f));
                }
                TextKt.Text(text, null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        ((Typography) composer.consume(TypographyLocals.LocalTypography)).labelLarge, composer, 0, 0, 0);
            }
            // This closes whichever replace group the loading branch opened, 827076801 or
            // 827076802.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
