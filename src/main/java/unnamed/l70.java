package unnamed;

/** Static helpers under their short names: d stores a boolean in a state; e is a page's comment composer. */
public final class l70 {
    private l70() {
    }

    public static void d(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * The comment (or reply) composer of a page: its title, the text it replies to (quote, if any), and
     * while signed in (publishState.a) a text field with the hint and a post button that hands the text
     * to onPost, beside a cancel button (onDismiss); signed out, a button with signInText calls onSignIn.
     */
    public static void e(String title, String hint, String signInText, String postLabel, LoadSource publishState, Function1 onPost,
            Function0 onSignIn, Function0 onDismiss, Modifier modifier, String quote, Object extra, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1519620181);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(remembered);
        }
        MutableState text = (MutableState) remembered;
        Typography typography = (Typography) composer.consume(TypographyLocals.localTypography);
        Modifier column = PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth(modifier != null ? modifier : ModifierCompanion.INSTANCE, 1.0f),
                16.0f, 12.0f, 0);
        BoxLayout.layout(composer, ColumnKt.columnMeasurePolicy(new SpacedAlignedArrangement(8.0f, true, new SharedLambda(9)), Alignments.start,
                composer, 0), column, () -> {
            TextComposables.Text(title, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.titleMedium,
                    composer, 0, 0, 131066);
            if (quote != null) {
                TextComposables.Text(quote, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 3, 0, null,
                        typography.bodySmall, composer, 0, 0, 129018);
            }
            ButtonColors colors = ButtonColorDefaults.textButtonColors(ColorValue.unspecified, ColorValue.unspecified, composer);
            if (publishState != null && publishState.a) {
                TextFields.textField((String) text.getValue(), value -> {
                    text.setValue(value);
                    return Unit.INSTANCE;
                }, hint, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 5, 0, 0, true, composer, 0, 0);
                BoxLayout.layout(composer, RowsKt.measurePolicy(new SpacedAlignedArrangement(8.0f, true, new SharedLambda(9)),
                        UiKeys.CENTER_VERTICAL, composer, 0), ModifierCompanion.INSTANCE, () -> {
                    textButton(onDismiss, true, ResourceLoader.string(android.R.string.cancel, composer), colors, composer);
                    String value = (String) text.getValue();
                    textButton(() -> {
                        onPost.invoke(value.trim());
                        text.setValue("");
                        return Unit.INSTANCE;
                    }, !value.trim().isEmpty(), postLabel, colors, composer);
                });
            } else {
                textButton(onSignIn, true, signInText, colors, composer);
            }
        });
        composer.end(false);
    }

    private static void textButton(Function0 onClick, boolean enabled, String label, ButtonColors colors, Composer composer) {
        ButtonsKt.Button(onClick, ModifierCompanion.INSTANCE, enabled, Shapes.CIRCLE, colors, null, DatabaseCloser.paddingOf(8.0f, 0),
                new ComposableLambdaImpl((TriFunction) (scope, c, flags) -> {
                    TextComposables.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, true, label.hashCode()), composer);
    }

    /** Restarted by ComposableLambdaAdapter, which nothing builds; no file shows its body. */
    public static void a(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("l70.a: only ComposableLambdaAdapter calls it, and no file builds a ComposableLambdaAdapter");
    }
}
