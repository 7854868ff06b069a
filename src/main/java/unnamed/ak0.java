package unnamed;

/** The count badge of a card (AppCardsKt): the count in a small pill, its semantics set by semantics. */
public final class ak0 {
    private ak0() {
    }

    public static void d(int count, int changed, int defaults, Composer composer, Function1 semantics) {
        composer.startReplaceGroup(1160742520);
        Modifier pill = PaddingKt.paddingSymmetric(Modifiers.background(
                Semantics.semantics(ModifierCompanion.INSTANCE, false, semantics), AppColors.surface, Shapes.CIRCLE), 8.0f, 2.0f, 0);
        BoxLayout.layout(composer, BoxLayout.boxMeasurePolicy(Alignments.center, false), pill, () -> {
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).labelSmall;
            TextComposables.Text(String.valueOf(count), null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 0, 131066);
        });
        composer.end(false);
    }
}
