package unnamed;

/**
 * Material buttons: a surface of the shape in the colours for enabled or not, with an optional
 * border, that clicks with the button role, and a row (at least 58 x 40 dp, padded by
 * contentPadding, centred) whose content sees the content colour as LocalContentColor.
 */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, OutlineShape shape, ButtonColors colors,
            StrokeSpec border, PaddingSpec contentPadding, ComposableLambdaImpl content, Composer composer) {
        long container = enabled ? colors.containerColor : colors.disabledContainerColor;
        long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
        Modifier surface = modifier;
        if (border != null) {
            long borderColor = border.brush instanceof SolidBrush ? ((SolidBrush) border.brush).value : contentColor;
            surface = BorderElement.border(surface, border.width, borderColor, shape);
        }
        surface = ResultUtils.clip(BackgroundKt.background(surface, container, shape), shape);
        surface = CoroutineHelpers.clickable(surface, enabled, null, new Role(0), onClick, 0);
        Modifier row = PaddingKt.padding(SizeKt.defaultMinSize(surface, 58.0f, 40.0f, 0),
                contentPadding.calculateLeftPadding(LayoutDirection.Ltr), contentPadding.calculateTopPadding(),
                contentPadding.calculateRightPadding(LayoutDirection.Ltr), contentPadding.calculateBottomPadding());
        RowMeasurePolicy policy = RowMeasure.measurePolicy(Arrangements.Center, Alignments.centerVertically, composer, 0);
        composer.startProviders(new ProvidedValue[]{ComposeLocals.contentColorKey.provides(new ColorValue(contentColor))});
        BoxLayout.layout(composer, policy, row, () -> content.invoke(RowScopes.instance, composer, 6));
        composer.endProviders();
    }
}
